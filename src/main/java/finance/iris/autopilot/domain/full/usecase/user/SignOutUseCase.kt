/*
 * Ends the user's session by cancelling token refresh and alarms, invalidating caches,
 * unregistering notifications, telemetry and support, then clearing stored session data,
 * attribution and broker sessions. Only after that does it publish a null session and refresh
 * widget data. A process-wide flag in the companion object tells observers when a teardown is in
 * progress.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort
import finance.iris.autopilot.domain.full.usecase.automatedSupport.LogoutAutomatedSupportUseCase
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionCookiesCache
import finance.iris.autopilot.domain.full.usecase.broker.session.InMemoryBrokerSession

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SignOutUseCase @Inject constructor(
    private val backgroundRepository: BackgroundRepository,
    private val userRepository: UserRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val notificationRepository: NotificationRepository,
    private val appsFlyerRepository: AppsFlyerRepository,
    private val logoutAutomatedSupportUseCase: LogoutAutomatedSupportUseCase,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    private val mobileSdkTelemetry: MobileSdkTelemetryPort,
    private val brokerSessionCookiesCache: BrokerSessionCookiesCache,
    private val inMemoryBrokerSession: InMemoryBrokerSession,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {
    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        // The flag is raised first so isDeletingData observers see it for the whole teardown. It is
        // lowered at the end, even when a step throws.
        startIsDeletingData()
        try {
        backgroundRepository.cancelAlarmRefreshToken()
        // Waits 100 ms after the refresh alarm is cancelled and before caches are invalidated.
        delay(100)
        dataRefreshCoordinator.invalidateAllCaches()

        miscellaneousRepository.removeAllAlarms()
        notificationRepository.removeNotificationToken()

        mobileSdkTelemetry.recordLogoutAndClearSdkUser()

        // The returned Result is ignored, so a support logout failure reported that way does not
        // stop the remaining steps.
        logoutAutomatedSupportUseCase(NoRequest())
        userRepository.removeSessionStorage()

        appsFlyerRepository.removeCustomerIdentifier()

        // Drop persisted broker session cookies; a failure here does not stop sign-out.
        runCatching { brokerSessionCookiesCache.invalidateAll() }
        // Only the cookie step above is guarded. An exception here or in any other step leaves
        // execute after the finally block lowers the flag, so the null session below is never
        // published.
        inMemoryBrokerSession.clearAll()

        // Waits a further second before signed-out state is announced.
        delay(1000)
        // Subscribers see the signed-out session only after every earlier clearing step has run.
        userRepository.publishSession(null)
        backgroundRepository.refreshWidgetData()
        } finally {
        resetIsDeletingData()
        }

        // Reached only when every step completed without throwing, so success here means the whole
        // teardown ran.
        return Result.success(NoResponse())
    }

    companion object {
        /**
         * Held in the companion object, so the flag is shared by every SignOutUseCase instance in
         * the process.
         */
        private val _isDeletingData = MutableStateFlow(false)

        /**
         * Observers get a read-only view and can change the flag only through start and reset.
         */
        fun isDeletingData(): StateFlow<Boolean> = _isDeletingData.asStateFlow()

        fun resetIsDeletingData() {
            _isDeletingData.value = false
        }

        /**
         * Start and reset simply overwrite the value without counting. With two overlapping
         * sign-outs, the first to finish lowers the flag while the second is still running.
         */
        fun startIsDeletingData() {
            _isDeletingData.value = true
        }
    }

}
