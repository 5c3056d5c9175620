/*
 * Intents for requesting notification permission and reporting whether it was approved.
 */
package finance.iris.autopilot.presentation.screens.delegate.intent

sealed class NotificationDelegateUiIntent {
	data object RequestNotificationPermission : NotificationDelegateUiIntent()
	data class ResponseNotificationPermission(val isApprovedPermission: Boolean) :
		NotificationDelegateUiIntent()
}
