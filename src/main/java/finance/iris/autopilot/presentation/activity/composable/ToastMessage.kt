/*
 * Drives the shared toast state from connection speed and main UI state. A keyed LaunchedEffect
 * reruns on every change and picks one outcome in priority order. A maintenance message shows a
 * warning toast and schedules its callback. With no such message, being offline shows an offline
 * toast. Otherwise any toast still showing is cleared.
 */
package finance.iris.autopilot.presentation.activity.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalResources
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.app.ConnectionSpeed
import finance.iris.autopilot.presentation.activity.state.MainUiState
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ToastMessage(
    connectionSpeed: ConnectionSpeed,
    mainUiState: MainUiState,
    onClickMaintenanceToast: () -> Unit
) {
    val snackbarState = LocalToastState.current
    val localResources = LocalResources.current
    // Changing either key cancels the previous run, which also cancels its pending delayed
    // callback, and then starts over.
    LaunchedEffect(connectionSpeed, mainUiState) {
        val maintenanceMessage = mainUiState.maintenanceMessage
        // A non-blank maintenance message wins over the offline state, so both are never shown
        // together.
        if (maintenanceMessage.isNullOrBlank().not()) {
            // The toast has no duration. Instead, this child coroutine calls
            // onClickMaintenanceToast after 5 seconds, unless the effect restarts first.
            launch {
                delay(5.seconds)
                onClickMaintenanceToast()
            }
            snackbarState.value = ToastConfig(
                title = maintenanceMessage.orEmpty(),
                subtitle = null,
                toastStyle = ToastStyle.WARNING,
                duration = null,
                action = {
                    // The callback runs before the state is cleared, so it still sees the toast.
                    onClickMaintenanceToast()
                    snackbarState.value = null
                }
            )
        } else if (connectionSpeed == ConnectionSpeed.NoInternet) {
            // The offline toast has no action and no duration, so it stays until a later run of
            // this effect replaces or clears it.
            snackbarState.value = ToastConfig(
                title = localResources.getString(R.string.you_re_offline),
                subtitle = localResources.getString(R.string.please_check_internet_connection),
                toastStyle = ToastStyle.OTHER,
                duration = null,
            )
        } else if (snackbarState.value != null) {
            // This clears whatever toast is in the shared state, including toasts set by other
            // code, whenever no maintenance message is set and the device is online.
            snackbarState.value = null
        }
    }
}
