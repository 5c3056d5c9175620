/*
 * Collects results sent on a ResultEventBus for screen key T and result type R, passing each to
 * onResult.
 */
package finance.iris.autopilot.presentation.navigation.common.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation3.runtime.NavKey

@Composable
inline fun <reified T : NavKey, reified R : Any> ResultEventBus.CollectResultFromScreen(
    noinline onResult: (R) -> Unit,
) {
    // Keyed on Unit, so it starts once, cancels on leaving composition and keeps the first
    // onResult.
    LaunchedEffect(Unit) {
        // The flow replays nothing, so results sent before collection starts are not delivered.
        collectResultsFromScreen<T, R>().collect { result -> onResult(result) }
    }
}

@Composable
inline fun <reified T : NavKey, reified R : Any> ResultEventBus.ResultEffect(
    noinline onResult: (R) -> Unit,
) {
    LaunchedEffect(Unit) {
        collectResultsFromScreen<T, R>().collect { result ->
            onResult(result)
        }
    }
}

@Composable
inline fun <reified T : NavKey, reified R : Any> ResultEventBus.SimpleResultEffect(
    noinline onResult: (R) -> Unit,
) {
    ResultEffect<T, R>(onResult)
}
