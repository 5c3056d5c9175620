/*
 * Connects a BiometricSecurityDelegate to Android UI. It collects the delegate's state and reacts
 * to its one-off events by opening enrollment settings or a biometric prompt. Each outcome goes
 * back to the delegate as a BiometricIntent, so control loops from delegate to system UI and back.
 * A bottom sheet appears while the state holds a recommended method prompt.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security.composable

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.security.event.BiometricEvent
import finance.iris.autopilot.presentation.screens.profile.account.security.intent.BiometricIntent
import finance.iris.autopilot.presentation.screens.profile.account.security.utils.BiometricAuthenticator
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.showToast

@Composable
fun SecurityManagerContent(
    delegate: BiometricSecurityDelegate
) {
    val state = delegate.biometricState.collectAsState()
    val activity = LocalActivity.current as FragmentActivity
    // Keyed on the activity, so a new authenticator is built only when the activity instance
    // changes.
    val authenticator = remember(activity) { BiometricAuthenticator(activity) }

    // The result code and data are ignored, so the delegate gets EnrollmentFinished however the
    // settings screen was left, including by pressing back.
    val enrollmentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { delegate.onBiometricProceedIntent(BiometricIntent.EnrollmentFinished) }

    launchEffectEvent(delegate.biometricEvent) { event ->
        when (event) {
            BiometricEvent.LaunchBiometricEnrollment -> {
                // API 30 and up can open biometric enrollment directly, allowing weak biometrics
                // or the device credential. Older versions fall back to the general security
                // settings.
                val enrollIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                        putExtra(
                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                        )
                    }
                } else {
                    Intent(Settings.ACTION_SECURITY_SETTINGS)
                }
                enrollmentLauncher.launch(enrollIntent)
            }

            is BiometricEvent.ShowAuthenticationPrompt -> {
                val title = event.title
                val subTitle = event.subtitle
                // Runs the event's proceed action first, then reports success and passes
                // actionToEnableOrDisable on to the delegate.
                val onAuthenticationSuccess = {
                    event.actionToProceed?.invoke()
                    delegate.onBiometricProceedIntent(BiometricIntent.AuthenticationSucceeded(event.actionToEnableOrDisable))
                }
                // Cancels the pending action, shows the authenticator's error text and reports
                // failure. The failure path shows a fixed message instead.
                val onError = { error: String ->
                    event.actionToCancel?.invoke()
                    activity.showToast(error)
                    delegate.onBiometricProceedIntent(BiometricIntent.AuthenticationFailed)
                }
                // onFailure uses SecurityAction with kind 1, which cancels, shows a fixed toast
                // and reports AuthenticationFailed.
                authenticator.authenticate(
                    activity = activity,
                    title = title,
                    subtitle = subTitle,
                    onSuccess = onAuthenticationSuccess,
                    onError = onError,
                    onFailure = SecurityAction(event, delegate, activity, 1)
                )
            }

            BiometricEvent.ShowAuthFailedToast -> {

            }

            BiometricEvent.ShowSecurityDisabledToast -> {

            }

            BiometricEvent.ShowSecurityEnabledToast -> {
                activity.showToast("Security enabled")
            }
        }
    }

    // Keying on the prompt discards the sheet's remembered composition state whenever the
    // recommended method changes.
    key(state.value.recommendedMethodPrompt) {
        val currentState = state.value
        // A null prompt hides the sheet, and any non-null value shows it. Confirm starts the
        // enable flow, and dismissing records that enrollment was skipped.
        val showSheet = currentState.recommendedMethodPrompt != null

        SecurityBottomSheet(
            isVisible = showSheet,
            confirm = { delegate.onBiometricProceedIntent(BiometricIntent.InitiateEnableFlow) },
            onDismiss = { delegate.onBiometricProceedIntent(BiometricIntent.EnrollmentSkipped) },
            auth = currentState.recommendedMethodPrompt
        )
    }
}
