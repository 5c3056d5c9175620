/*
 * Deletes the user's account and then clears the session state tied to it, running every step in
 * order inside one suspend call. execute raises the deleting flag held by SignOutUseCase and
 * cancels the token refresh alarm. It then deletes the user, clears attribution, alarms, support,
 * portfolio, notification, telemetry, storage and broker state, invalidates the
 * DataRefreshCoordinator caches and publishes a null session. Fixed pauses separate some phases,
 * and an exception from any step ends execute without running the remaining steps.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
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

/**
 * Executes account deletion and cleanup of related service state.
 *
 * This also logs out of automated support and clears the broker session.
 */
class DeleteAccountUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val backgroundRepository: BackgroundRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val userRepository: UserRepository,
    private val notificationRepository: NotificationRepository,
    private val appsFlyerRepository: AppsFlyerRepository,
    private val logoutAutomatedSupportUseCase: LogoutAutomatedSupportUseCase,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    private val mobileSdkTelemetry: MobileSdkTelemetryPort,
    private val brokerSessionCookiesCache: BrokerSessionCookiesCache,
    private val inMemoryBrokerSession: InMemoryBrokerSession,
    @param:IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ForceUpdate, NoResponse>(dispatcher) {
    /**
     * parameters.force selects a hard delete. Success is returned only after every step has
     * finished without throwing.
     */
    override suspend fun execute(parameters: ForceUpdate): Result<NoResponse> {
        // The deleting flag is raised before any cleanup and reset after the null session is
        // published and widgets are refreshed, or as soon as any step throws.
        SignOutUseCase.startIsDeletingData()
        try {

        // Runs before the server-side delete, so the alarm is already cancelled when the account
        // is removed.
        backgroundRepository.cancelAlarmRefreshToken()

        // The pauses of 100, 1,000 and 500 ms add about 1.6 seconds to every deletion.
        delay(100)

        // delete user
        userRepository.deleteUser(hardDelete = parameters.force)

        appsFlyerRepository.removeCustomerIdentifier()

        miscellaneousRepository.removeAllAlarms()

        logoutAutomatedSupportUseCase(NoRequest())

        delay(1_000)

        homeRepository.clearSessionPortfolios()

        notificationRepository.removeNotificationToken()

        mobileSdkTelemetry.recordAccountDeleted()

        userRepository.removeSessionStorage()

        // A failure here is discarded so the cleanup continues, but an exception from clearAll on
        // the next line is not caught and stops execute.
        runCatching { brokerSessionCookiesCache.invalidateAll() }
        inMemoryBrokerSession.clearAll()

        delay(500)

        // Runs before publishSession(null), so the caches are already empty when the null session
        // goes out.
        dataRefreshCoordinator.invalidateAllCaches()

        userRepository.publishSession(null)

        backgroundRepository.refreshWidgetData()

        } finally {
            // Runs on both the success path and the exception path.
            SignOutUseCase.resetIsDeletingData()
        }

        return Result.success(NoResponse())
    }
}
