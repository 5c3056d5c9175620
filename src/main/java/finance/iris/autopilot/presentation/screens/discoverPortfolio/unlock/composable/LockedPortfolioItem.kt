/*
 * Draws one portfolio card that shrinks from the parent's full width and expandedHeight down to a
 * contentHeight square as progress goes from 0 to 1. The caller drives three inputs together:
 * progress sets the card size and text fade, lockFraction sets the lock icon padding, and
 * lockState picks which layers are stacked inside the centred Box. Actions from the code field go
 * out through onClick.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

/**
 * Title followed by a dashed card that collapses as [progress] goes to 1.
 *
 * The card size is interpolated via [androidx.compose.ui.util.lerp] from the available
 * size and [expandedHeight] towards [contentHeight].
 *
 * - The lock icon is shown while [lockState] is not [LockType.None].
 * - [CodeTextField] is shown while [lockState] is [LockType.None] or the card is not
 *   fully collapsed, fading out with [progress].
 */
@Composable
private fun BoxWithConstraintsScope.LockedPortfolioItem(
    progress: Float,
    expandedHeight: Float,
    title: String,
    shape: RoundedCornerShape,
    borderColor: Color,
    primaryText: String,
    secondaryText: String,
    textColor: Color,
    isLocked: Boolean,
    isPending: Boolean,
    isCompact: Boolean,
    focusRequester: FocusRequester,
    onClick: (UnlockUiAction) -> Unit,
    lockState: MutableState<LockType>,
    lockFraction: Float,
) {
    // Both sizes end at contentHeight, so the card is square at progress 1; e.g. maxWidth 360,
    // contentHeight 80 and progress 0.5 give a width of 220 dp.
    val width = lerp(maxWidth.value, contentHeight.value, progress).dp
    val height = lerp(expandedHeight, contentHeight.value, progress).dp
    // Grows linearly with lockFraction: 0.5 gives 16 dp of icon padding and 1 gives 32 dp.
    val paddingMediumSmall = lerp(0f, 32f, lockFraction).dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = contentHeight),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MorphErrorMessage(message = title, modifier = Modifier)

        // animateContentSize smooths the jumps between the interpolated sizes, and the dashed
        // border uses the same shape as the translucent fill.
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .animateContentSize()
                .background(Color.White.copy(alpha = 0.04f), shape)
                .dashedBorder(
                    shape = shape,
                    strokeWidth = 1,
                    intervals = 4f,
                    dashLength = 4f,
                    strokeCap = StrokeCap.Butt,
                    brush = SolidColor(borderColor),
                ),
            contentAlignment = Alignment.Center,
        ) {
            if (lockState.value != LockType.None) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LockIcon(iconState = lockState.value, padding = paddingMediumSmall, fraction = lockFraction)
                }
            }

            // Box stacks its children, so with a lock set the field is drawn over the icon until
            // progress reaches 1, when the field is dropped.
            if (lockState.value == LockType.None || progress < 1f) {
                // Fades linearly: progress 0.25 gives alpha 0.75.
                val alpha = 1f - progress
                // Clicks are enabled only while isLocked is true and isPending is false.
                val isClickable = isLocked && !isPending
                CodeTextField(
                    primaryText, secondaryText, textColor, alpha, isClickable, isCompact,
                    focusRequester, onClick,
                )
            }
        }
    }
}
