/*
 * Re-reports permission results to the WebView after the user returns from system settings. The
 * observer acts only on ON_RESUME, and only when the shared PermissionState has
 * returnedFromSettings set and a non-empty lastRequestedPermissions list. In that case it clears
 * the flag, re-checks each permission, and passes one grant/deny result per permission to a
 * PermissionResultCallback. That callback is built for the delegate and request code. Whatever
 * flow opens settings must set both values before the app resumes, or nothing is reported.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate

class PermissionResumeObserver(
    private val context: Context,
    private val permissionState: PermissionState,
    private val webViewBuilderDelegate: WebViewBuilderDelegate,
    private val requestCode: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val state = permissionState
        val returnedFromSettings = state.returnedFromSettings
        if (event == Lifecycle.Event.ON_RESUME) {
            // A new callback is created on each ON_RESUME, whether or not anything is reported.
            // Its third argument is always 0.
            val onResult = PermissionResultCallback(webViewBuilderDelegate, requestCode, 0)
            val lastRequested = state.lastRequestedPermissions.value
            // The flag is cleared before the callback runs, so a later resume does not report
            // again. An empty list leaves the flag set and sends nothing.
            if (returnedFromSettings.value && lastRequested.isNotEmpty()) {
                returnedFromSettings.value = false
                val anyStillDenied = lastRequested.any {
                    ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
                }
                if (anyStillDenied) {
                    // Results keep the order of lastRequested. For example, [A granted, B denied]
                    // becomes [PERMISSION_GRANTED, PERMISSION_DENIED].
                    val results = lastRequested.map {
                        if (ContextCompat.checkSelfPermission(
                                context,
                                it
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            PackageManager.PERMISSION_GRANTED
                        } else {
                            PackageManager.PERMISSION_DENIED
                        }
                    }.toIntArray()
                    onResult(results)
                    logE("WebViewDebug", "Some permissions still denied after returning from settings")
                } else {
                    // Every entry is marked granted without a second check, because the any()
                    // check above just found none denied.
                    onResult(lastRequested.map { PackageManager.PERMISSION_GRANTED }.toIntArray())
                    logE("WebViewDebug", "Permissions granted after returning from settings")
                }
            }
        }
    }
}
