/*
 * Declares telemetry calls for the mobile SDKs. identifyUser takes a MobileTelemetryUserIdentity,
 * and the record methods take their event details as Strings and return nothing.
 */
package finance.iris.autopilot.domain.full.services

/**
 * Records telemetry events for the mobile SDKs through semantic methods.
 */
interface MobileSdkTelemetryPort {
    fun identifyUser(identity: MobileTelemetryUserIdentity)

    /**
     * addFundsType is the only nullable argument, and the amount is passed as a String.
     */
    fun recordAutopilotInitiated(
        autoPilotSettingsKey: String,
        allocationAmount: String,
        addFundsType: String?,
    )

    fun recordBrokerCredentialsValidation(
        brokerName: String,
        status: String,
        statusCode: String,
        clientIp: String,
        bodyResponse: String,
    )

    fun recordChurnedAfterSkippingUpgradePrompt()

    fun recordRiskMismatchAllAcknowledged(
        userRisk: String,
        totalNumberOfPortfolios: String,
        numberOfPortfoliosMismatched: String,
        masterPortfolioKeysAcknowledged: String,
    )

    /**
     * Takes the same user risk, portfolio totals and acknowledged keys as
     * recordRiskMismatchAllAcknowledged, plus the deleted count, the deleted keys and the total
     * AUM.
     */
    fun recordRiskMismatchPilotsDeleted(
        userRisk: String,
        totalNumberOfPortfolios: String,
        numberOfPortfoliosMismatched: String,
        numberOfPortfoliosDeleted: String,
        masterPortfolioKeysDeleted: String,
        totalAUMDeleted: String,
        masterPortfolioKeysAcknowledged: String,
    )

    fun recordLoginOnly()

    fun recordAccountDeleted()

    fun recordLogoutAndClearSdkUser()

    fun recordAuthenticatedSessionCreated()

    fun recordLoginSucceededButUserNil()
    fun recordAuthenticatedLogin()
}
