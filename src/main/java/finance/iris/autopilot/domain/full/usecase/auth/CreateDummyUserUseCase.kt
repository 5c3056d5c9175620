/*
 * Creates a placeholder user through the MFA contact repository and, only when that call succeeds,
 * wires the new account into the rest of the app. The success callback publishes an authenticated
 * session and sets the AppsFlyer customer identifier. It then identifies the user to mobile
 * telemetry, records a login, stores any deeplink hint and optionally loads the cache. A failed
 * creation skips every one of these steps, and the repository's failure is returned unchanged.
 * Each step reads the payload through safe calls, so a success carrying a null MFAAuth still runs
 * without throwing.
 */
package finance.iris.autopilot.domain.full.usecase.auth

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.auth.MFAAuth
import finance.iris.autopilot.domain.full.models.user.AuthenticatedSession
import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository
import finance.iris.autopilot.domain.full.repositories.mfaContact.MFAContactRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort
import finance.iris.autopilot.domain.full.services.MobileTelemetryUserIdentity
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.domain.full.usecase.cache.LoadCacheUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class CreateDummyUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val mfaContactRepository: MFAContactRepository,
    private val appsFlyerRepository: AppsFlyerRepository,
    private val loadCacheUseCase: LoadCacheUseCase,
    private val mobileSdkTelemetry: MobileSdkTelemetryPort,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<CreateDummyUserUseCase.Params, MFAAuth>(dispatcher) {
    /**
     * onSuccess hands back the repository's Result as is, so callers get the same MFAAuth after
     * the side effects have run.
     */
    override suspend fun execute(parameters: Params): Result<MFAAuth> =
        mfaContactRepository.createDummyUser().onSuccess { mfa ->
            userRepository.publishSession(
                AuthenticatedSession(
                    authenticationToken = mfa?.token.orEmpty(),
                    user = mfa?.user,
                ),
            )

            // Skipped when the user or its key is absent; otherwise the key goes through toInt
            // before becoming text, so the identifier is a whole-number string.
            mfa?.user?.userKey?.let { key ->
                appsFlyerRepository.setCustomerIdentifier(key.toInt().toString())
            }

            // Subscriptions become each product's team key joined by comma and space, for example
            // keys 3 and 7 give "3, 7". With no user or products the list is empty, which joins to
            // an empty string, and the active portfolio list is always empty.
            mobileSdkTelemetry.identifyUser(
                MobileTelemetryUserIdentity(
                    userKey = mfa?.user?.userKey.toString(),
                    userTrackingId = mfa?.user?.userTrackingId,
                    firstName = mfa?.user?.firstName,
                    lastName = mfa?.user?.lastName,
                    displayName = mfa?.user?.displayName,
                    email = mfa?.user?.email,
                    phoneNumber = mfa?.user?.phoneNumber,
                    subscriptionsCsv = mfa
                        ?.user
                        ?.subscription
                        ?.products
                        .orEmpty()
                        .map { product -> product.teamKey.toString() }
                        .joinToString(", "),
                    activePortfolioKeysCsv = emptyList<String>().joinToString(", "),
                ),
            )
            // Called in the same success callback, after identification, once per successful
            // creation.
            mobileSdkTelemetry.recordLoginOnly()

            // Persist deeplink type hint from login response (if present)
            mfa?.user?.deeplinkRedirectData?.let { data ->
                AppSettingsManager.setCurrentDeeplink(
                    finance.iris.autopilot.domain.full.models.utils.Deeplink(
                        appFlyerInfo = null,
                        redirection = finance.iris.autopilot.domain.full.models.deeplink.DeepLinkRedirection.DirectEntity(
                            type = data.entityType,
                        ),
                    ),
                )
            }

            // Runs last and by default. Its result is ignored, so a cache failure leaves the
            // returned Result unchanged.
            if (parameters.loadCache)
                loadCacheUseCase(NoRequest())
        }

    /**
     * The only option is whether to load the cache after creation. Params() keeps the default of
     * true.
     */
    data class Params(
        val loadCache: Boolean = true,
    ) : Request
}
