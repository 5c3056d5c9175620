package finance.iris.autopilot.presentation.common.remember

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * The lambda is remembered once, and always calls the callback from the latest composition.
 */
@Composable
fun rememberCallbackOf(callback: () -> Unit): () -> Unit = rememberUpdatedState(callback).let { latest -> remember { { latest.value() } } }
