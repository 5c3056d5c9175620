/*
 * State holding the route arguments plus a portfolio trade prompt flag, false by default.
 */
package finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.state

import finance.iris.autopilot.presentation.navigation.route.NotificationsAndPromptRoute

data class NotificationsAndPromptUiState(
    val args: NotificationsAndPromptRoute,
    val isPortfolioTradePromptEnabled: Boolean = false,
)
