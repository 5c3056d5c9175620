/*
 * Turns each telemetry port call into calls on the mobile SDK's analytics client. Most methods
 * build a schema event from their arguments and track it, identifyUser maps an identity record,
 * and logout also clears the SDK user. Every method goes through safeSdk, which looks up the
 * client at call time. The SDK must therefore be started before anything is recorded, because
 * earlier calls are dropped rather than queued.
 */
package finance.iris.autopilot.infrastructure.analytics.mobilesdk

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort
import finance.iris.autopilot.domain.full.services.MobileTelemetryUserIdentity
import finance.iris.autopilot.sdk.mobile.api.AnalyticsClient
import finance.iris.autopilot.sdk.mobile.api.UserIdentity
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.AuthenticatedSessionCreatedEvent
import finance.iris.autopilot.sdk.mobile.schema.AutopilotInitiatedEvent
import finance.iris.autopilot.sdk.mobile.schema.BrokerCredentialsValidationEvent
import finance.iris.autopilot.sdk.mobile.schema.ChurnedAfterSkippingUpgradePromptEvent
import finance.iris.autopilot.sdk.mobile.schema.DeleteAccountEvent
import finance.iris.autopilot.sdk.mobile.schema.ErrorEvent
import finance.iris.autopilot.sdk.mobile.schema.LoginEvent
import finance.iris.autopilot.sdk.mobile.schema.LogoutEvent
import finance.iris.autopilot.sdk.mobile.schema.RiskMismatchAllAcknowledgedEvent
import finance.iris.autopilot.sdk.mobile.schema.RiskMismatchPilotsDeletedEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Forwards [MobileSdkTelemetryPort] calls to the analytics client held by [MobileSdkServiceLocator].
 * Calls are skipped while the SDK is not started, and failures are logged instead of thrown.
 */
@Singleton
internal class MobileSdkTelemetryAdapter @Inject constructor() : MobileSdkTelemetryPort {

    /**
     * The client is read once into a local, so the null check and the block see the same instance.
     * Because the function is inline, the lambda adds no object per call. For example,
     * recordLoginOnly called before start logs "recordLoginOnly skipped: ..." and returns without
     * tracking.
     */
    private inline fun safeSdk(operation: String, block: (AnalyticsClient) -> Unit) {
        val analytics = MobileSdkServiceLocator.analyticsClient
        if (analytics == null) {
            logE("MobileSdkTelemetry", "$operation skipped: MobileSdkClient.start() not called yet")
            return
        }
        // runCatching catches any Throwable from the block, so a failing SDK call never reaches
        // the caller. The log line joins the operation and the message, for example "identifyUser
        // failed: ...", and shows "null" when the exception carries no message.
        runCatching { block(analytics) }.onFailure { e ->
            logE("MobileSdkTelemetry", "$operation failed: ${e.message}")
        }
    }

    /**
     * Each identity field is copied one-to-one into the SDK's UserIdentity, with no checks or
     * defaults applied here.
     */
    override fun identifyUser(identity: MobileTelemetryUserIdentity) {
        safeSdk("identifyUser") {
            // The CSV fields go through as single strings, unsplit.
            it.identify(
                UserIdentity(
                    userKey = identity.userKey,
                    phoneNumber = identity.phoneNumber,
                    email = identity.email,
                    displayName = identity.displayName,
                    firstName = identity.firstName,
                    lastName = identity.lastName,
                    userTrackingId = identity.userTrackingId,
                    activePortfolioKeys = identity.activePortfolioKeysCsv,
                    subscriptions = identity.subscriptionsCsv,
                )
            )
        }
    }

    /**
     * Sends a DeleteAccountEvent with no properties and does nothing else.
     */
    override fun recordAccountDeleted() {
        safeSdk("recordAccountDeleted") {
            it.track(DeleteAccountEvent())
        }
    }

    /**
     * Tracks the same LoginEvent type as recordLoginOnly, so the two port methods produce the same
     * event here.
     */
    override fun recordAuthenticatedLogin() {
        safeSdk("recordAuthenticatedLogin") {
            it.track(LoginEvent())
        }
    }

    override fun recordAuthenticatedSessionCreated() {
        safeSdk("recordAuthenticatedSessionCreated") {
            it.track(AuthenticatedSessionCreatedEvent())
        }
    }

    /**
     * The amount arrives as a string and is not parsed, and a null addFundsType is passed through
     * as null.
     */
    override fun recordAutopilotInitiated(
        autoPilotSettingsKey: String,
        allocationAmount: String,
        addFundsType: String?,
    ) {
        safeSdk("recordAutopilotInitiated") { analytics ->
            analytics.track(
                AutopilotInitiatedEvent(
                    autoPilotSettingsKey = autoPilotSettingsKey,
                    allocationAmount = allocationAmount,
                    addFundsType = addFundsType,
                )
            )
        }
    }

    /**
     * All five values, including the full response body, are forwarded unchanged as event
     * properties.
     */
    override fun recordBrokerCredentialsValidation(
        brokerName: String,
        status: String,
        statusCode: String,
        clientIp: String,
        bodyResponse: String,
    ) {
        safeSdk("recordBrokerCredentialsValidation") {
            it.track(
                BrokerCredentialsValidationEvent(
                    brokerName = brokerName,
                    status = status,
                    statusCode = statusCode,
                    clientIp = clientIp,
                    bodyResponse = bodyResponse,
                )
            )
        }
    }

    override fun recordChurnedAfterSkippingUpgradePrompt() {
        safeSdk("recordChurnedAfterSkippingUpgradePrompt") {
            it.track(ChurnedAfterSkippingUpgradePromptEvent())
        }
    }

    override fun recordLoginOnly() {
        safeSdk("recordLoginOnly") {
            it.track(LoginEvent())
        }
    }

    /**
     * The message text is fixed, so every occurrence is reported with the same string.
     */
    override fun recordLoginSucceededButUserNil() {
        safeSdk("recordLoginSucceededButUserNil") {
            it.track(ErrorEvent("Login Success, but returned user was nil."))
        }
    }

    /**
     * Both calls share one runCatching. The logout event is tracked first, and if track throws,
     * logout() is never called.
     */
    override fun recordLogoutAndClearSdkUser() {
        safeSdk("recordLogoutAndClearSdkUser") {
            it.track(LogoutEvent())
            it.logout()
        }
    }

    /**
     * The counts and keys are strings supplied by the caller, and nothing here checks
     * numberOfPortfoliosMismatched against totalNumberOfPortfolios.
     */
    override fun recordRiskMismatchAllAcknowledged(
        userRisk: String,
        totalNumberOfPortfolios: String,
        numberOfPortfoliosMismatched: String,
        masterPortfolioKeysAcknowledged: String,
    ) {
        safeSdk("recordRiskMismatchAllAcknowledged") {
            it.track(
                RiskMismatchAllAcknowledgedEvent(
                    userRisk = userRisk,
                    totalNumberOfPortfolios = totalNumberOfPortfolios,
                    numberOfPortfoliosMismatched = numberOfPortfoliosMismatched,
                    masterPortfolioKeysAcknowledged = masterPortfolioKeysAcknowledged,
                )
            )
        }
    }

    /**
     * Carries the four fields of the acknowledged event plus the deletion count, the deleted keys
     * and the deleted AUM, each forwarded exactly as given.
     */
    override fun recordRiskMismatchPilotsDeleted(
        userRisk: String,
        totalNumberOfPortfolios: String,
        numberOfPortfoliosMismatched: String,
        numberOfPortfoliosDeleted: String,
        masterPortfolioKeysDeleted: String,
        totalAUMDeleted: String,
        masterPortfolioKeysAcknowledged: String,
    ) {
        safeSdk("recordRiskMismatchPilotsDeleted") {
            it.track(
                RiskMismatchPilotsDeletedEvent(
                    userRisk = userRisk,
                    totalNumberOfPortfolios = totalNumberOfPortfolios,
                    numberOfPortfoliosMismatched = numberOfPortfoliosMismatched,
                    numberOfPortfoliosDeleted = numberOfPortfoliosDeleted,
                    masterPortfolioKeysDeleted = masterPortfolioKeysDeleted,
                    totalAUMDeleted = totalAUMDeleted,
                    masterPortfolioKeysAcknowledged = masterPortfolioKeysAcknowledged,
                )
            )
        }
    }
}
