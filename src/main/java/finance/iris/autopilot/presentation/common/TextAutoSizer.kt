package finance.iris.autopilot.presentation.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

/**
 * Steps the text size down by 5% each layout pass while the text overflows its
 * [maxLines], never going below [minSize]. Once it is done, [settled] turns true
 * and the size is left alone.
 */
internal class TextAutoSizer(
    private val maxLines: Int,
    private val textSize: MutableState<TextUnit>,
    private val minSize: TextUnit,
    private val settled: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {
    /**
     * Runs on every layout pass. Once settled is true, later passes never change the size.
     */
    override fun invoke(result: TextLayoutResult) {
        // Keep stepping down until the text fits, or we are already at the floor.
        if (!settled.value && (result.didOverflowWidth || (result.didOverflowHeight && result.lineCount >= maxLines))) {
            // Each overflowing pass shrinks by 5%: 20.sp becomes 19.sp, then 18.05.sp.
            val next = textSize.value * 0.95
            if (next < minSize) {
                // Floor reached: pin the minimum and stop.
                textSize.value = minSize
                settled.value = true
            } else {
                textSize.value = next
            }
        } else {
            // Any pass that fits settles the size, so it never grows back later.
            settled.value = true
        }
    }
}
