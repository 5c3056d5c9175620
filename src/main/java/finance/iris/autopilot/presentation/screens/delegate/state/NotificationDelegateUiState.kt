/*
 * Holds two notification permission flags, both false by default.
 */
package finance.iris.autopilot.presentation.screens.delegate.state

data class NotificationDelegateUiState(
    val isVisibleValidationPermission: Boolean = false,
    val isApprovedPermissionNotification: Boolean = false,
)
