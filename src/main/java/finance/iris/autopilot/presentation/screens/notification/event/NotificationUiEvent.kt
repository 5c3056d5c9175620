/*
 * Event type with one case, CompleteSteps, that carries no data.
 */
package finance.iris.autopilot.presentation.screens.notification.event

sealed class NotificationUiEvent {
    data object CompleteSteps : NotificationUiEvent()
}
