package finance.iris.autopilot.presentation.screens.holidays.event

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

/**
 * One-shot side effects of the holidays screen.
 */
sealed class AutopilotHolidaysEvent {
    /** Navigate to Discover Portfolio tab in Home */
    data object NavigateToDiscoverPortfolio : AutopilotHolidaysEvent()

    /** Navigate to specific screen */
    data class NavigateTo(val route: ScreenRoute) : AutopilotHolidaysEvent()

    /** Navigate back to home */
    data object NavigateHome : AutopilotHolidaysEvent()
}
