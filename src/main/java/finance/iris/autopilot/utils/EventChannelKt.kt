/*
 * Collects a flow of one-off events from Compose only while the lifecycle is at least STARTED, and
 * passes each value to the action on the main thread.
 */
package finance.iris.autopilot.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Composable
fun <T> LaunchEffectEvent(
    eventChannel: Flow<T>,
    key: Boolean? = null,
    action: suspend CoroutineScope.(T) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect restarts when the lifecycle or the optional key changes; with a null key, only a
    // lifecycle change restarts it.
    LaunchedEffect(lifecycleOwner.lifecycle, key) {
        // Collection is cancelled when the lifecycle drops below STARTED and starts again from
        // scratch when it returns.
        lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main.immediate) {
                eventChannel.collect {
                    action(it)
                }
            }
        }
    }
}
