/*
 * Supplies click modifiers: a pass-through to clickable, a clickable with no ripple or action, and
 * a throttled click. The throttled one gives clickable an empty handler and reacts instead to
 * press releases seen on its interaction source, firing at most once per 800 ms.
 */
package finance.iris.autopilot.presentation.common.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun Modifier.clickableIf(
    onClick: () -> Unit,
    enabled: Boolean
) = this.clickable(
    onClick = onClick,
    enabled = enabled
)

@Suppress("Unused")
fun Modifier.clickableEmpty() = this.clickable(
    onClick = {},
    enabled = true,
    indication = null,
    interactionSource = null
)

@Composable
fun Modifier.timedClick(
    onClick: () -> Unit
): Modifier {
    val intervalMillis = 800L
    val interactionSource = remember { MutableInteractionSource() }

    return this.composed {
        // Starts at 0, so the first release always passes the interval check.
        var lastClickTime by remember { mutableLongStateOf(0L) }
        // The effect below is not restarted when onClick changes, so it calls the latest one.
        val currentOnClick by rememberUpdatedState(onClick)

        LaunchedEffect(intervalMillis, interactionSource) {
            interactionSource.interactions
                .onEach { interaction ->
                    if (interaction is PressInteraction.Release) {
                        val now = System.currentTimeMillis()
                        // Skipped releases don't move lastClickTime. Example: a release accepted
                        // at 1000 ms, one at 1500 (gap 500) is dropped, and one at 1900 (gap 900)
                        // fires.
                        if (now - lastClickTime >= intervalMillis) {
                            lastClickTime = now
                            currentOnClick()
                        }
                    }
                }
                .launchIn(this)
        }

        // onClick stays empty because the calls come from the effect above; clickable still emits
        // press interactions into interactionSource.
        Modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = {}
        )
    }
}
