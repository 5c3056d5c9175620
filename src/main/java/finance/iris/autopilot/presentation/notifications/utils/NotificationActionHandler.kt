/*
 * Routes incoming push payloads to background work. A data map whose "notificationAction" is
 * PILOT_TRADED_SUBSCRIBED expires trade history and then reloads traded stories on a private IO
 * scope. Otherwise, an "action" of auth_refresh looks up the institutions needing refresh, tagged
 * as coming from a background notification. A separate title-based entry point refreshes basic
 * user info for gift notifications and then launches a banner refresh. Failures in the data-map
 * paths are logged, not rethrown.
 */
package finance.iris.autopilot.presentation.notifications.utils

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.InstitutionRefreshSource
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionsNeedingRefreshUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegate
import finance.iris.autopilot.presentation.screens.trades.delegate.intent.PortfolioStoriesIntent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NotificationActionHandler @Inject constructor(
    private val institutionsNeedingRefreshUseCase: GetInstitutionsNeedingRefreshUseCase,
    private val portfolioTradedStoriesDelegate: PortfolioTradedStoriesDelegate,
    private val expireTradeHistoryUseCase: ExpireTradeHistoryUseCase,
    private val userRepository: UserRepository,
    private val dataRefreshCoordinator: DataRefreshCoordinator
) {
    /**
     * The SupervisorJob keeps one failed launched job from cancelling the scope, so later
     * notifications can still launch work here.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    suspend fun handleNotification(data: Map<String, String>) {
        // The "notificationAction" key takes precedence: if it is present with any other value,
        // nothing runs and "action" is never checked.
        if (data.containsKey("notificationAction")) {
            if (data["notificationAction"] == "PILOT_TRADED_SUBSCRIBED") {
                // The launch returns at once, so the caller does not wait for this work. Inside
                // it, history is expired before the stories reload starts.
                ioScope.launch {
                    try {
                        expireTradeHistoryUseCase(NoRequest())
                        portfolioTradedStoriesDelegate.portfolioStoriesIntent(
                            PortfolioStoriesIntent.LoadAllStories(true)
                        )
                    } catch (e: Exception) {
                        logE("NotificationActionHandler", "Failed to handle pilot traded action ${e.message}")
                    }
                }
            }
        } else if (data.containsKey("action")) {
            // Unlike the pilot path, this runs in the caller's coroutine, so handleNotification
            // suspends until the institution lookup finishes.
            handleGeneralAction(data)
        }
    }

    private suspend fun handleGeneralAction(data: Map<String, String>) {
        try {
            val action = data["action"]
            // Only auth_refresh does anything; any other or missing action falls through without
            // logging.
            if (action == "auth_refresh") {
                institutionsNeedingRefreshUseCase(
                    GetInstitutionsNeedingRefreshUseCase.Params(
                        institutionRefreshFrom = InstitutionRefreshSource.BACKGROUND_NOTIFICATION
                    )
                )
            }
        } catch (e: Exception) {
            logE("NotificationActionHandler", "Failed to refresh institutions ${e.message}")
        }
    }

    /**
     * Handle notification action based on title
     */
    suspend fun handleNotificationActionByTitle(title: String?) {
        // A null title, or one that lacks this exact case-sensitive phrase, does nothing.
        if(title?.contains("You have been sent a gift") == true) {
            // This call is awaited before the banner refresh is launched, so banners refresh only
            // after user info returns. An exception here is not caught, so it reaches the caller
            // and skips the launch.
            userRepository.refreshBasicUserInfo()
            ioScope.launch {
                dataRefreshCoordinator.refreshForBanners(
                    RefreshStrategy.REGULAR
                )
            }
        }
    }
}
