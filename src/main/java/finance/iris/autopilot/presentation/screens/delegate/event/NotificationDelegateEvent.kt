/*
 * Two outcomes a notification delegate can emit: approved or rejected.
 */
package finance.iris.autopilot.presentation.screens.delegate.event

sealed class NotificationDelegateEvent {
    data object Approved : NotificationDelegateEvent()

    data object Rejected : NotificationDelegateEvent()
}
