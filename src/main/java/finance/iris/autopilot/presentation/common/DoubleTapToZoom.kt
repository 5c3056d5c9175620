/*
 * Adds zoom to pages that share one zoom state. Only the page that matches currentPage draws with
 * the shared scale and translation, and every other page renders at 1x with no shift. A double tap
 * resets a zoomed active page, or makes the tapped page active at 2x.
 */
package finance.iris.autopilot.presentation.common

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.doubleTapToZoom(
    currentScale: MutableFloatState,
    currentOffset: MutableState<Offset>,
    currentPage: MutableIntState,
    page: Int
): Modifier = this.graphicsLayer(
    scaleX = if (currentPage.value == page) currentScale.value else 1f,
    scaleY = if (currentPage.value == page) currentScale.value else 1f,
    translationX = if (currentPage.value == page) currentOffset.value.x else 0f,
    translationY = if (currentPage.value == page) currentOffset.value.y else 0f,
).pointerInput(Unit) {
    // Double tap toggles the zoom of this page
    detectTapGestures(
        onDoubleTap = {
            if (currentPage.intValue == page && currentScale.floatValue > 1f) {
                // The offset is cleared together with the scale, so the next zoom starts
                // unshifted.
                currentScale.floatValue = 1f
                currentOffset.value = Offset.Zero
            } else {
                // For example, if page 3 is double-tapped while page 1 is at 2x, currentPage
                // becomes 3. Page 1 then falls back to 1x because it no longer matches.
                currentPage.intValue = page
                currentScale.floatValue = 2f
            }
        },
    )
}
