package finance.iris.autopilot.presentation.common.remember

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * With no keys, the lambda always calls the callback from the first composition.
 */
@Composable
fun rememberCallbackOf(callback: () -> Unit): () -> Unit = remember { { callback() } }
