/*
 * UI events from the full-name step: hide the keyboard, go home, or navigate to any given
 * ScreenRoute.
 */
package finance.iris.autopilot.presentation.screens.auth.signup.event

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

sealed class FullNameUiEvent {
    data object HideKeyboard : FullNameUiEvent()
    data object NavigateToHome : FullNameUiEvent()
    data class NavigateTo(val route: ScreenRoute) : FullNameUiEvent()

}
