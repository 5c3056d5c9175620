/*
 * Renders the camera-permission flow and a touch overlay for a live photo step shown over the
 * delegate's browser engine. Once the engine exists, a permission callback is registered with the
 * delegate and camera access is checked at once. checkAndRequestPermissions either reports grants
 * immediately, raises the settings dialog when a rationale applies, or launches the system
 * request. One remembered PermissionState links these paths: the launcher reads the last requested
 * permissions to build its result array, the dialog flags stop repeat prompts, and a lifecycle
 * observer gets the same state and request code. Results reach the delegate through
 * handlePermissionResult.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.material3.Button
import android.provider.Settings
import android.net.Uri
import android.content.Intent
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.compose.ui.platform.LocalContext
import androidx.activity.compose.LocalActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.collectAsState

import finance.iris.autopilot.presentation.modifiers.LocalBrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.takePhoto.TakePhotoFrameStep
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent

import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun TakeLivePhotoContent(
    currentStep: TakePhotoFrameStep,
    webViewBuilderDelegate: WebViewBuilderDelegate,
) {
    val activity = LocalActivity.current
    val context = LocalContext.current
    val state by currentStep.state.collectAsState()
    val brokerName = LocalBrokerName.current
    val lifecycleOwner = LocalLifecycleOwner.current

    val browserEngine by webViewBuilderDelegate.browserEngine.collectAsState()
    // Read on every recomposition; the launcher, the settings dialog and the resume observer all
    // report under this code, not the code passed to the delegate's callback.
    val permissionRequest = webViewBuilderDelegate.permissionRequestCode()
    
    // The wrapper is rebuilt on each recomposition, but each field is a remembered state, so the
    // flags and the last requested list survive and are shared by the launcher, observer and
    // dialog lambdas.
    val permissionState = PermissionState(
        isDialogShowing = remember { mutableStateOf(false) },
        showSettingsDialog = remember { mutableStateOf(false) },
        lastRequestedPermissions = remember { mutableStateOf(emptyArray<String>()) },
        returnedFromSettings = remember { mutableStateOf(false) }
    )

    val onPermissionResult: (IntArray) -> Unit = { grantResults ->
        webViewBuilderDelegate.handlePermissionResult(permissionRequest, grantResults)
    }

    // Builds grant codes in the order of lastRequestedPermissions, so that list must be set before
    // launching. A permission missing from the results map or mapped to false counts as denied:
    // for [CAMERA] with results {CAMERA=false} it reports [PERMISSION_DENIED].
    val resultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        permissionState.isDialogShowing.value = false
        onPermissionResult(
            IntArray(permissionState.lastRequestedPermissions.value.size) { i ->
                if (results[permissionState.lastRequestedPermissions.value[i]] == true) 
                    PackageManager.PERMISSION_GRANTED 
                else 
                    PackageManager.PERMISSION_DENIED
            }
        )
    }

    // Keyed on the lifecycle owner, so a new owner gets a fresh observer and the old one is
    // removed by the returned RemoveObserverOnDispose.
    DisposableEffect(lifecycleOwner) {
        val resumeObserver = PermissionResumeObserver(
            context = context,
            permissionState = permissionState,
            webViewBuilderDelegate = webViewBuilderDelegate,
            requestCode = permissionRequest
        )
        lifecycleOwner.lifecycle.addObserver(resumeObserver)
        RemoveObserverOnDispose(lifecycleOwner, resumeObserver)
    }

    // Setup permission request handler
    LaunchedEffect(browserEngine) {
        // The engine starts out null; this effect reruns each time the engine changes and does
        // nothing until one exists.
        if (browserEngine == null) return@LaunchedEffect

        // Requests from the engine go through the same checks, but only the already-granted path
        // answers with the callback's requestCode.
        webViewBuilderDelegate.setPermissionRequestCallback { permissions, requestCode ->
            checkAndRequestPermissions(
                permissions = permissions.toTypedArray(),
                context = context,
                activity = activity,
                permissionState = permissionState,
                permissionLauncher = resultLauncher::launch,
                onAllGranted = { results ->
                    webViewBuilderDelegate.handlePermissionResult(requestCode, results)
                }
            )
        }

        // Initial permission check
        val initialPermissions = arrayOf(Manifest.permission.CAMERA)
        // Camera is checked again for every new engine, so replacing the engine can trigger
        // another check and possibly another prompt.
        checkAndRequestPermissions(
            permissions = initialPermissions,
            context = context,
            activity = activity,
            permissionState = permissionState,
            permissionLauncher = { resultLauncher.launch(it) },
            onAllGranted = { grantResults ->
                webViewBuilderDelegate.handlePermissionResult(permissionRequest, grantResults)
            }
        )
    }

    LaunchedEffect(Unit) {
        // The event is sent only if the step stays composed for half a second; leaving earlier
        // cancels this coroutine during delay, and ensureActive checks once more before tracking.
        // The cast below requires the locator's client to be an AnalyticsClientImpl at runtime.
        delay(500)
        ensureActive()
        val event = BrokerConnectStepEvent(brokerName.name, currentStep.screenName, "")
        (MobileSdkServiceLocator.analyticsClient as AnalyticsClientImpl).track(event)
    }
    if (permissionState.showSettingsDialog.value) {
        // Written during composition so that, while the dialog is up, checkAndRequestPermissions
        // does not raise it again.
        permissionState.isDialogShowing.value = true
        // Settings opens the app details screen; Cancel reports a single denial under
        // permissionRequest; dismissing by tapping outside only clears the flags and reports
        // nothing.
        PermissionRationaleDialog(
            permissionState = permissionState,
            onConfirm = {
                // The resume observer reports the grant state once the user comes back.
                permissionState.returnedFromSettings.value = true
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
            },
            onCancel = {
                webViewBuilderDelegate.handlePermissionResult(
                    permissionRequest,
                    intArrayOf(PackageManager.PERMISSION_DENIED)
                )
            }
        )
    }

    // Outside the blocking state, clicking the centered, empty IconButton runs
    // dismissedLiveSelfieView() in the engine.
    if (!state.showBlockingScreen) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            IconButton(onClick = {
                webViewBuilderDelegate.evaluateJavascript("dismissedLiveSelfieView()", null)
            }, content = {})
        }
    }
    if (state.showBlockingScreen) {
        // Drawn instead of the IconButton, so the dismiss call can't be triggered while blocking.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Transparent, shape = RectangleShape)
                .clickable {
                    // Consumes touches so the content underneath can't be used
                },
            contentAlignment = Alignment.Center
        ) {}
    }


    // Keyed on the engine, so the keyboard is re-enabled both when the engine changes and when
    // this content leaves composition.
    DisposableEffect(browserEngine) {
        EnableKeyboardOnDispose(webViewBuilderDelegate)
    }
}

/**
 * The permissions are stored first because the launcher's callback indexes into that list.
 * Outcomes, checked in order: if all are granted, every entry is reported as PERMISSION_GRANTED at
 * once; if any needs a rationale, only the settings flag is raised; otherwise the system request
 * is launched. An empty array counts as all granted and reports an empty result. The rationale
 * check needs an Activity, so with a null activity the context is cast and must be one.
 */
internal fun checkAndRequestPermissions(
    permissions: Array<String>,
    context: Context,
    activity: Activity?,
    permissionState: PermissionState,
    permissionLauncher: (Array<String>) -> Unit,
    onAllGranted: (IntArray) -> Unit
) {
    // Save requested permissions
    permissionState.lastRequestedPermissions.value = permissions

    // First check if all permissions are already granted
    val allGranted = permissions.all { permission ->
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    if (allGranted) {
        onAllGranted(IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
        return
    }

    // Check if we should show rationale
    val shouldShowRationale = permissions.any { permission ->
        ActivityCompat.shouldShowRequestPermissionRationale(
            activity ?: context as Activity,
            permission
        )
    }

    if (shouldShowRationale) {
        // If we should show rationale and dialog isn't showing, show settings dialog
        if (!permissionState.isDialogShowing.value) {
            // Skipped while the dialog is already showing, so a repeated request doesn't reopen
            // it; the outcome is left to the dialog's buttons or to the return from settings.
            permissionState.showSettingsDialog.value = true
        }
        return
    }

    // If we're here, we need to request permissions
    // This will handle first-time requests and subsequent "don't ask again" cases
    permissionLauncher(permissions)
}

/**
 * The title and text are fixed to the camera case, whatever permissions were last requested.
 */
@Composable
internal fun PermissionRationaleDialog(
    permissionState: PermissionState,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Every exit clears both flags before any callback runs, so the next composition drops the
    // dialog; only the two buttons call onConfirm or onCancel.
    AlertDialog(
        onDismissRequest = {
            permissionState.isDialogShowing.value = false
            permissionState.showSettingsDialog.value = false
        },
        confirmButton = {
            PermissionRequestButton(
                getButtonText = { "Settings" },
                onRequestPermission = {
                    permissionState.isDialogShowing.value = false
                    permissionState.showSettingsDialog.value = false
                    onConfirm()
                }
            )
        },
        dismissButton = {
            PermissionRequestButton(
                getButtonText = { "Cancel" },
                onRequestPermission = {
                    permissionState.isDialogShowing.value = false
                    permissionState.showSettingsDialog.value = false
                    onCancel()
                }
            )
        },
        title = {
            Text("Camera Permission Required")
        },
        text = {
            Text(
                text = "Your camera permission is required to continue. Please enable Camera access.",
                textAlign = TextAlign.Center
            )
        }
    )
}

/**
 * The label comes from a lambda that is called each time the button recomposes.
 */
@Composable
private fun PermissionRequestButton(
    getButtonText: () -> String,
    onRequestPermission: () -> Unit,
) {
    Button(onClick = onRequestPermission) {
        Text(getButtonText())
    }
}
