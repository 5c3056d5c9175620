/*
 * Applies one keyed string to the numeric text, and the first matching branch wins. Accepted input
 * updates the state and calls onTextChanged. Rejected input sends an error code: 0 for too many
 * integer digits or a repeated zero, and 2 for a third decimal place.
 */
package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.runtime.MutableState
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.HapticFeedbackManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun processNumericText(
    scope: CoroutineScope,
    onTextChanged: (String) -> Unit,
    configuration: KeyboardConfiguration,
    hapticFeedbackManager: HapticFeedbackManager,
    numericText: MutableState<String>,
    errorChannel: CustomChannel<Int>,
    text: String
) {
    scope.launch { hapticFeedbackManager.performDoubleClick() }
    // The split uses the text before this input; for example, "12.5" gives ["12", "5"].
    val parts = numericText.value.split(".")
    when {
        numericText.value.isEmpty() && text == "." -> {
            numericText.value = "0."
            onTextChanged(numericText.value)
        }
        // A second separator is ignored.
        numericText.value.contains(".") && text == "." -> Unit
        // Checked on the old text: with maximumDigits 3, "1234" rejects any further input,
        // including a separator.
        parts.getOrNull(0)?.length.orEmpty() > configuration.maximumDigits ->
            scope.launch { errorChannel.send(0) }

        // At most two decimal places are accepted
        parts.getOrNull(1)?.length.orEmpty() >= 2 ->
            scope.launch { errorChannel.send(2) }

        numericText.value.isEmpty() && text == "." -> {
            scope.launch { errorChannel.send(1) }
        }

        // Empty counts as "0", so a "0" key on empty or "0" text is rejected.
        numericText.value.ifEmpty { "0" }.let { oldString ->
            oldString == "0" && text.ifEmpty { "0" }.let { newString ->
                newString == "0"
            }
        } ->
            scope.launch { errorChannel.send(0) }

        // Typing 5 on "0" yields "5", not "05".
        numericText.value == "0" && text != "0" -> {
            numericText.value = text
            onTextChanged(numericText.value)
        }

        else -> {
            // For example, "12." plus "5" gives "12.5".
            numericText.value += text
            onTextChanged(numericText.value)
        }
    }
}
