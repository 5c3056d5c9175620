/*
 * UI events from the email step; the only case moves on to full-name entry.
 */
package finance.iris.autopilot.presentation.screens.auth.signup.event

sealed class EmailUiEvent {
    data object NavigateToFullName : EmailUiEvent()
}
