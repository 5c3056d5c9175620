/*
 * Handles a delete key press: after a haptic double click it trims the entered text held in state
 * and reports the new text through onValueChange.
 */
package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.runtime.MutableState
import finance.iris.autopilot.utils.HapticFeedbackManager

private class ProcessDeleteAction(
    private val manager: HapticFeedbackManager,
    private val onValueChange: (String) -> Unit,
    private val state: MutableState<String>
) {
    suspend operator fun invoke() {
        manager.performDoubleClick()
        when {
            // Deleting from "0." yields "" rather than leaving "0".
            state.value == "0." -> {
                state.value = ""
                onValueChange("")
            }

            // Empty text leaves state untouched and fires no callback.
            state.value.isNotEmpty() -> {
                state.value = state.value.dropLast(1)
                onValueChange(state.value)
            }
        }
    }
}
