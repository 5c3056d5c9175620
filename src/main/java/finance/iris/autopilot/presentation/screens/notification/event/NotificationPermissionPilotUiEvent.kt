/*
 * Declares the single event the pilot bottom sheet handles by hiding itself and then dismissing.
 */
package finance.iris.autopilot.presentation.screens.notification.event

sealed class NotificationPermissionPilotUiEvent {
    data object CompleteSteps: NotificationPermissionPilotUiEvent()
}
