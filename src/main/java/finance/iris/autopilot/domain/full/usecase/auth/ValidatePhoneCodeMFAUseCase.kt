/*
 * Verifies a phone MFA code and, when the check yields both an auth and a user, sets up the
 * signed-in session. execute sends the code, the challenge, optional dynamic link data and any
 * stored AppsFlyer deep link value to the MFA contact repository. It then clears cached portfolio
 * and KYC institution data, publishes the session, and identifies the user to AppsFlyer and
 * telemetry. Last, it runs follow-up work chosen by whether the user is missing key info. Every
 * path returns the repository's result unchanged, so callers only see the verification outcome.
 */
package finance.iris.autopilot.domain.full.usecase.auth

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.auth.MFAAuth
import finance.iris.autopilot.domain.full.models.deeplink.DeepLinkRedirection
import finance.iris.autopilot.domain.full.models.deeplink.UserDeeplinkResponse
import finance.iris.autopilot.domain.full.models.user.AuthenticatedSession
import finance.iris.autopilot.domain.full.models.utils.Deeplink
import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import finance.iris.autopilot.domain.full.repositories.mfaContact.MFAContactRepository
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort
import finance.iris.autopilot.domain.full.services.MobileTelemetryUserIdentity
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.domain.full.usecase.automatedSupport.LoginAutomatedSupportUseCase
import finance.iris.autopilot.domain.full.usecase.cache.LoadCacheUseCase
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ValidatePhoneCodeMFAUseCase @Inject constructor(
    private val repository: MFAContactRepository,
    private val loginAutomatedSupportUseCase: LoginAutomatedSupportUseCase,
    private val loadCacheUseCase: LoadCacheUseCase,
    private val appsFlyerRepository: AppsFlyerRepository,
    private val userRepository: UserRepository,
    private val notificationRepository: NotificationRepository,
    private val portfolioRepository: PortfolioRepository,
    private val kycRiaRepository: RiaRepository,
    private val backgroundRepository: BackgroundRepository,
    private val mobileSdkTelemetry: MobileSdkTelemetryPort,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<ValidatePhoneCodeMFAUseCase.Params, MFAAuth?>(dispatcher) {


    /**
     * isCreatingNewAccount defaults to true, and both dynamic link fields default to null; all are
     * passed to verifyCode as they are.
     */
    data class Params(
        val code: String,
        val challengeID: String,
        val dynamicLink: URL? = null,
        val dynamicLinkKey: Int? = null,
        val isCreatingNewAccount: Boolean = true
    ) : Request

    private fun detectDeeplinkRedirect(deeplinkRedirectData: UserDeeplinkResponse?) {
        // A null response does nothing. Otherwise the app-wide current deeplink is replaced by one
        // with a null first argument that redirects to the response's entity type.
        deeplinkRedirectData?.let { deeplink ->
            val deepLink = Deeplink(
                null, DeepLinkRedirection.DirectEntity(
                    deeplink.entityType
                )
            )
            AppSettingsManager.setCurrentDeeplink(deepLink)
        }
    }

    /**
     * Runs before the new session is published, so cached instructions, portfolios and KYC-linked
     * institutions are cleared before any later load.
     */
    private suspend fun removeDataIfExist() {
        portfolioRepository.removeFinancialInstructionsFromClient()
        portfolioRepository.removeAllCachedUserPortfolios()
        kycRiaRepository.expireInstitutionsConnectedWithKyc()
    }

    override suspend fun execute(parameters: Params): Result<MFAAuth?> {
        // The AppsFlyer deep link value is read at call time and is null when no deeplink or no
        // AppsFlyer info is stored.
        val result = repository.verifyCode(
            parameters.code,
            parameters.challengeID,
            parameters.dynamicLink,
            parameters.dynamicLinkKey,
            AppSettingsManager.currentDeeplink.value?.appFlyerInfo?.deepLinkValue,
            parameters.isCreatingNewAccount
        )
        // On failure nothing else runs: no cleanup, session or telemetry.
        if (result.isFailure) return result
        val mfaAuth = result.getOrNull()
        val user = mfaAuth?.user

        // A success lacking either the auth or its user is recorded to telemetry and still
        // returned as success, with no session setup.
        if (mfaAuth == null || user == null) {
            mobileSdkTelemetry.recordLoginSucceededButUserNil()
            return result
        }

        removeDataIfExist()
        val currentAuthenticatedSession = AuthenticatedSession(
            authenticationToken = mfaAuth.token,
            user = mfaAuth.user
        )

        userRepository.publishSession(currentAuthenticatedSession)

        // The user key's string form here is the same one sent to telemetry as userKey.
        appsFlyerRepository.setCustomerIdentifier(user.userKey.toString())

        // Subscription team keys are joined with ", ", so keys 3 and 7 give "3, 7" and no
        // subscription gives an empty string. The active portfolio list is always an empty string
        // here.
        val mobileUserProperties = MobileTelemetryUserIdentity(
            userKey = user.userKey.toString(),
            userTrackingId = user.userTrackingId,
            firstName = user.firstName,
            lastName = user.lastName,
            displayName = user.displayName,
            email = user.email,
            phoneNumber = user.phoneNumber,
            subscriptionsCsv = user.subscription?.products.orEmpty()
                .map { it.teamKey.toString() }.joinToString(", "),
            activePortfolioKeysCsv = emptyList<String>().joinToString(", ")
        )

        mobileSdkTelemetry.identifyUser(mobileUserProperties)
        mobileSdkTelemetry.recordAuthenticatedLogin()
        mobileSdkTelemetry.recordAuthenticatedSessionCreated()

        // With missing key info only the automated support login runs. Otherwise the deeplink is
        // stored before the cache load, and support login runs before the notification token
        // update.
        if (user.isMissingKeyInfo()) {
            loginAutomatedSupportUseCase(mfaAuth)
        } else {
            detectDeeplinkRedirect(user.deeplinkRedirectData)
            loadCacheUseCase(NoRequest())
            loginAutomatedSupportUseCase(mfaAuth)
            notificationRepository.updateNotificationToken(user)
        }

        // Checked after either branch, for any user whose onboarding is not complete.
        if (!user.isOnboardingComplete()) {
            backgroundRepository.recordDownloadedBrokerOnInstall()
        }

        return result
    }
}
