/*
 * Asks the user to allow app notifications while enabled is true and reports the result through
 * the two callbacks. On Android 13 and later it uses the POST_NOTIFICATIONS runtime permission: a
 * one-time effect either approves at once, shows the system dialog, or, after an earlier denial,
 * shows a toast and opens notification settings. On older versions it reads the system
 * notification setting and opens settings when it is off. In both paths, an ON_STOP sets a
 * remembered flag so that the next ON_RESUME rechecks after a delay and calls the matching
 * callback.
 */
package finance.iris.autopilot.presentation.screens.notification.composable

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.modifiers.ComposableLifecycle
import finance.iris.autopilot.utils.openNotificationSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The callbacks can fire more than once: once from the first check and again after every stop that
 * is followed by a resume.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationPermissionHelper(
    enabled: Boolean,
    showToast: Boolean = true,
    permissionDenied: () -> Unit,
    permissionApproved: () -> Unit,
) {
    val context = LocalContext.current
    // Kept across recompositions, so only a resume that follows a stop triggers a recheck.
    val askedToGoSettings = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // When enabled is false, nothing runs: no request, no effect and no lifecycle observer.
    if (enabled) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // This callback gets the answer from the dialog opened by launchPermissionRequest.
                // On denial it shows the toast, if allowed, and then reports the denial.
                val notificationPermissionState =
                    rememberPermissionState(
                        Manifest.permission.POST_NOTIFICATIONS,
                    ) { isGranted ->
                        if (isGranted) {
                            permissionApproved()
                        } else {
                            if (showToast) {
                                showEnableNotificationPermissionToast(context = context)
                            }
                            permissionDenied()
                        }
                    }
                // Keyed on the permission state object, so it runs when first composed and not on
                // every recomposition.
                LaunchedEffect(notificationPermissionState) {
                    if (!notificationPermissionState.status.isGranted) {
                        // shouldShowRationale is true after an earlier denial. The user is then
                        // sent to settings instead of being shown the dialog again.
                        if (notificationPermissionState.status.shouldShowRationale) {
                            // permission is denied
                            if (showToast) {
                                showEnableNotificationPermissionToast(context = context)
                            }
                            context.openNotificationSettings()
                        } else {
                            notificationPermissionState.launchPermissionRequest()
                        }
                    } else {
                        // If the permission is already granted, approval is reported without any
                        // prompt.
                        permissionApproved()
                    }
                }

                ComposableLifecycle { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            if (askedToGoSettings.value) {
                                // check the permission again after a short delay
                                askedToGoSettings.value = false
                                // rememberCoroutineScope is cancelled when this composable leaves
                                // composition, so a pending recheck is dropped then.
                                coroutineScope.launch {
                                    delay(800)
                                    if (!notificationPermissionState.status.isGranted) {
                                        permissionDenied()
                                    } else {
                                        permissionApproved()
                                    }
                                }
                            }
                        }
                        Lifecycle.Event.ON_STOP -> {
                            // the app went to the background
                            askedToGoSettings.value = true
                        }
                        else -> {}
                    }
                }
            }

            else -> {
                // Before Android 13 there is no runtime permission, so the check reads the
                // app-wide notification setting instead.
                LaunchedEffect(Unit) {
                    val notificationManagerCompat =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (notificationManagerCompat.areNotificationsEnabled()) {
                        permissionApproved()
                    } else {
                        if (showToast) {
                            showEnableNotificationPermissionToast(context = context)
                        }
                        // Unlike the branch above, settings open whenever notifications are off,
                        // with no dialog first.
                        context.openNotificationSettings()
                    }
                }

                ComposableLifecycle { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            if (askedToGoSettings.value) {
                                // check the setting again after a short delay
                                askedToGoSettings.value = false
                                // This is the same delayed recheck as in the Android 13 branch,
                                // but it reads areNotificationsEnabled from a new
                                // NotificationManager lookup.
                                coroutineScope.launch {
                                    delay(800)
                                    val notificationManagerCompat =
                                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                    if (!notificationManagerCompat.areNotificationsEnabled()) {
                                        permissionDenied()
                                    } else {
                                        permissionApproved()
                                    }
                                }
                            }
                        }
                        Lifecycle.Event.ON_STOP -> {
                            // the app went to the background
                            askedToGoSettings.value = true
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Shows a long toast from a string resource. When showToast is true, it is called before settings
 * are opened and after a denial in the dialog.
 */
fun showEnableNotificationPermissionToast(context: Context) {
    Toast.makeText(context, context.getString(R.string.til_enable_notification_permission), Toast.LENGTH_LONG).show()
}
