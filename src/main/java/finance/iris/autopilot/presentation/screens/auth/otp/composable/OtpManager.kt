/*
 * Bridges the host lifecycle to two callbacks: an observer calls onStart on ON_START and onStop on
 * ON_STOP, and is removed when this composable leaves composition or the lifecycle owner changes.
 */
package finance.iris.autopilot.presentation.screens.auth.otp.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun OtpManager(
    onStart: () -> Unit,
    onStop: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed only on the owner, so the observer keeps the onStart and onStop lambdas captured when
    // it was registered, even if later recompositions pass new ones.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> onStart()
                Lifecycle.Event.ON_STOP -> onStop()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            try {
                lifecycleOwner.lifecycle.removeObserver(observer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
