/*
 * Sealed one-off event type; its only case signals navigating back.
 */
package finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.event

sealed class NotificationsAndPromptEvent {

    data object NavigateBack : NotificationsAndPromptEvent()
}
