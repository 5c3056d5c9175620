/*
 * Updates the user's first and last name through the user repository. On success it runs a chain
 * of follow-up steps with the returned user, in this order: re-identify the user to the telemetry
 * port, store a deeplink redirect if one came back, reload the cache, refresh the notification
 * token, publish the user, then update automated support. A failed update skips every follow-up
 * step.
 */
package finance.iris.autopilot.domain.full.usecase.auth

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.deeplink.DeepLinkRedirection
import finance.iris.autopilot.domain.full.models.deeplink.UserDeeplinkResponse
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.models.utils.Deeplink
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort
import finance.iris.autopilot.domain.full.services.MobileTelemetryUserIdentity
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.domain.full.usecase.automatedSupport.UpdateInformationAutomatedSupportUseCase
import finance.iris.autopilot.domain.full.usecase.cache.LoadCacheUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateFullNameUseCase
    @Inject
    constructor(
        private val loadCacheUseCase: LoadCacheUseCase,
        private val notificationRepository: NotificationRepository,
        private val userRepository: UserRepository,
        private val updateInformationAutomatedSupport: UpdateInformationAutomatedSupportUseCase,
        private val mobileSdkTelemetry: MobileSdkTelemetryPort,
        @IoDispatcher dispatcher: CoroutineDispatcher,
    ) : SuspendUseCase<UpdateFullNameUseCase.Params, User>(dispatcher) {
        override suspend fun execute(parameters: Params): Result<User> {
            val userResult =
                userRepository.updateUser(
                    firstName = parameters.firstName,
                    lastName = parameters.lastName,
                )
            // Because User is non-nullable, getOrNull is null only on failure. In that case the
            // failed Result is returned unchanged and no side effect runs.
            val user = userResult.getOrNull() ?: return userResult
            mobileSdkTelemetry.identifyUser(
                MobileTelemetryUserIdentity(
                    userKey = user.userKey.toString(),
                    userTrackingId = user.userTrackingId,
                    firstName = user.firstName,
                    lastName = user.lastName,
                    displayName = user.displayName,
                    email = user.email,
                    phoneNumber = user.phoneNumber,
                    subscriptionsCsv =
                        user.subscription
                            ?.products
                            ?.map {
                                // Each subscribed product contributes its team key. Two products
                                // give "k1, k2", while a missing subscription or product list
                                // yields an empty string.
                                it.teamKey.toString()
                            }.orEmpty()
                            .joinToString(", "),
                    activePortfolioKeysCsv = emptyList<String>().joinToString(", "),
                ),
            )
            // This runs before the cache load and publish, so any redirect is already stored in
            // the app settings when those steps execute.
            detectDeeplinkRedirect(deeplinkRedirectData = user.deeplinkRedirectData)

            loadCacheUseCase(NoRequest())
            notificationRepository.updateNotificationToken(user)
            userRepository.publishUser(user)
            updateInformationAutomatedSupport.invoke(NoRequest())

            // The results of the cache load and the support update are never checked. The
            // repository's successful result is returned whatever they produce.
            return userResult
        }

        private fun detectDeeplinkRedirect(deeplinkRedirectData: UserDeeplinkResponse?) {
            // When no redirect data is present, the current deeplink is left untouched. Otherwise
            // only the entity type is carried into a direct-entity redirection, with no
            // attribution info.
            if (deeplinkRedirectData != null) {
                AppSettingsManager.setCurrentDeeplink(
                    Deeplink(
                        appFlyerInfo = null,
                        redirection = DeepLinkRedirection.DirectEntity(deeplinkRedirectData.entityType),
                    ))
            }
        }
        // Both names are nullable and are passed as-is to updateUser.
        data class Params(
            val firstName: String?,
            val lastName: String?,
        ) : Request
    }
