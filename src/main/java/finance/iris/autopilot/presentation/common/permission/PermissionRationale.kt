package finance.iris.autopilot.presentation.common.permission

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R

/**
 * The rationale form of the permission helper, as the identity mismatch content calls it: while
 * [showPermissionRationale] holds, a dialog asks before the permission is requested; confirming
 * calls [onRequestPermission], cancelling or dismissing calls [onDismiss].
 */
@Composable
fun PermissionHelper(showPermissionRationale: Boolean, onDismiss: () -> Unit, onRequestPermission: () -> Unit) {
    if (showPermissionRationale) {
        AlertDialog(
            onDismissRequest = onDismiss,
            text = { Text(text = stringResource(R.string.til_enable_permission)) },
            confirmButton = { TextButton(onClick = onRequestPermission) { Text(text = stringResource(R.string.continue_button)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.cancel)) } },
        )
    }
}
