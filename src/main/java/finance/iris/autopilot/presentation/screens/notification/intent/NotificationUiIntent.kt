/*
 * Actions sent to a view model's onProceedIntent; in the pilot sheet, the two permission outcomes
 * come from NotificationPermissionHelper callbacks.
 */
package finance.iris.autopilot.presentation.screens.notification.intent

sealed class NotificationUiIntent {
    data object PressedSkipNow : NotificationUiIntent()
    data object PressedAllowNotification : NotificationUiIntent()
    data object PermissionApproved : NotificationUiIntent()
    data object PermissionDenied : NotificationUiIntent()
}
