package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Once the counter reaches the threshold, both text sizes are scaled down by threshold / counter (at most 0.9).
suspend fun animateTextSizeOnThreshold(
    threshold: Float,
    counter: MutableIntState,
    textSize: MutableState<TextUnit>,
    labelSize: MutableState<TextUnit>,
    isPending: MutableState<Boolean>
) {
    if (counter.intValue.toFloat() < threshold) {
        isPending.value = true
        return
    }

    // For example, threshold 10 and counter 20 give 0.5. Counter equal to threshold gives 1.0,
    // capped to 0.9, so reaching the threshold always shrinks the text.
    val ratio = (counter.intValue.toFloat() / threshold)
        .let { 1/it }
        .coerceAtMost(0.9f)

    // This scales the current size, so repeated calls compound the shrink.
    textSize.value = (textSize.value.value * ratio).sp
    labelSize.value = (labelSize.value.value * ratio).sp

    isPending.value = false
}
