/*
 * Groups four observable Compose state holders for a permission flow so callers can share and
 * update them together.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.MutableState

class PermissionState(
    val isDialogShowing: MutableState<Boolean>,
    val showSettingsDialog: MutableState<Boolean>,
    val lastRequestedPermissions: MutableState<Array<String>>,
    val returnedFromSettings: MutableState<Boolean>,
)
