/*
 * Hands content a remembered FocusRequester and requests focus once after first composition,
 * optionally after waiting the given duration.
 */
@file:JvmName("ImmediateFocusRequesterKt")

package finance.iris.autopilot.presentation.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration

@Composable
fun ImmediateFocusRequesterProvider(
    duration: Duration? = null,
    content: @Composable (FocusRequester) -> Unit
) {
    val focusRequester = remember{ FocusRequester() }

    // Keying on Unit starts the effect once per entry into composition, after content has been
    // composed, so content can attach the requester before focus is requested.
    LaunchedEffect(Unit,immediateFocusRequesterEffect(duration, focusRequester))

    content(focusRequester)
}

/**
 * A null duration requests focus at once; if the effect leaves composition during the delay, the
 * coroutine is cancelled and no focus request happens.
 */
private fun immediateFocusRequesterEffect(duration: Duration?,focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit = {
    if (duration != null) delay(duration)
    focusRequester.requestFocus()
}
