package finance.iris.autopilot.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects one-off events from a screen's flow while the caller is in composition and hands each
 * to eventHandler in order. A new flow restarts the collection.
 */
@Composable
fun <T> launchEffectEvent(event: Flow<T>, eventHandler: suspend (T) -> Unit) {
    LaunchedEffect(event) {
        event.collect { eventHandler(it) }
    }
}

/**
 * Receiver form of launchEffectEvent.
 */
@Composable
@JvmName("launchEffectEventOnFlow")
fun <T> Flow<T>.launchEffectEvent(eventHandler: suspend (T) -> Unit) {
    launchEffectEvent(this, eventHandler)
}

/**
 * Form of launchEffectEvent whose handler also gets the effect's coroutine scope, for work that
 * must outlive a single event, such as showing a toast.
 */
@Composable
fun <T> launchEffectEvent(event: Flow<T>, eventHandler: suspend (CoroutineScope, T) -> Unit) {
    LaunchedEffect(event) {
        event.collect { eventHandler(this, it) }
    }
}
