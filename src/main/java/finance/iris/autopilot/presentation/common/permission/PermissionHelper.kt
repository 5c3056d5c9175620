package finance.iris.autopilot.presentation.common.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.modifiers.ComposableLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ExperimentalPermissionsApi
/**
 * Request permission and guide the user to the app settings,
 * resuming action no matter where the user navigates to update the permission
 */
@Composable
fun PermissionHelper(onPermissionDenied: () -> Unit, onPermissionGranted: () -> Unit, enabled: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // check when the user goes to the settings screen to change the permission and resume action if it's was granted
    val lifecycleState = remember { mutableStateOf(false) }
    if (enabled) {
        // The granted flag passed in is ignored; the permission is checked again so the callback
        // reports the system's current state.
        val permissionState = rememberPermissionState(
            android.Manifest.permission.CAMERA
        ) { _ ->
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted()
            } else onPermissionDenied()
        }
        // Keyed on permissionState, so this runs once for that state object and not on every
        // recomposition. When a rationale is due, the user has already denied once, so the app
        // opens its own settings page instead of asking again.
        LaunchedEffect(key1 = permissionState) {
            if (!permissionState.status.isGranted) {
                if (permissionState.status.shouldShowRationale) {
                    Toast.makeText(context, context.getString(R.string.til_enable_permission), Toast.LENGTH_LONG).show()
                    // The "package:<packageName>" URI opens this app's details page.
                    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
                } else {
                    permissionState.launchPermissionRequest()
                }
            } else {
                onPermissionGranted()
            }
        }

        // re-check the permission when the screen comes back after being stopped
        ComposableLifecycle { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // This only acts on a resume that follows ON_STOP, such as coming back from
                    // the settings page. A resume without an earlier stop does nothing.
                    if (lifecycleState.value) {
                        // reset the flag set when the screen was stopped
                        lifecycleState.value = false
                        // The coroutine lives in the remembered scope, so it is cancelled if this
                        // composable leaves the composition during the delay.
                        scope.launch {
                            // wait briefly before reading the permission status
                            delay(800)
                            if (!permissionState.status.isGranted) {
                                onPermissionDenied()
                            } else onPermissionGranted()
                        }
                    }
                }
                Lifecycle.Event.ON_STOP -> {
                    lifecycleState.value = true
                }
                else -> Unit
            }
        }
    }
}
