/*
 * Shows a loading placeholder in place of composable content. The content is laid out but kept
 * invisible so it can be measured, and a shaped box with an animated gradient is drawn at least
 * that large while the shimmer flag is set. invoke emits two boxes into the caller's layout. The
 * first writes its measured size into sizeState, and the second reads that state to size itself,
 * so the placeholder follows the content one recomposition after measurement. The caller owns both
 * states, and shimmerVisible swaps opacity between the boxes.
 */
package finance.iris.autopilot.presentation.common.modifiers

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ShimmerBoxContent(
    private val widthFraction: Float,
    private val density: Density,
    private val baseColor: Color,
    private val shape: RoundedCornerShape,
    val sizeState: MutableState<Pair<Dp, Dp>>,
    private val shimmerVisible: MutableState<Boolean>,
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // boxScope.maxWidth.value is the constraint in dp as a plain Float. For example, 300dp
        // with widthFraction 0.5 gives 150f, which is turned back into dp for the placeholder's
        // minimum width.
        val maxWidth = boxScope.maxWidth.value * widthFraction

        // Setting alpha to 0 instead of removing the content keeps it laid out while the shimmer
        // shows, so sizeState still tracks its real size.
        Box(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    sizeState.value = with(density) {
                        Pair(
                            coordinates.size.width.toDp(),
                            coordinates.size.height.toDp()
                        )
                    }
                }
                .alpha(if (shimmerVisible.value) 0f else 1f),
            contentAlignment = Alignment.Center
        ) {
            content()
        }

        // The placeholder is at least as large as the measured content
        val shimmerShape = Modifier
            .widthIn(
                min = maxOf(sizeState.value.first, maxWidth.dp)
            )
            .heightIn(
                min = maxOf(sizeState.value.second, 5.dp)
            )
            .alpha(if (shimmerVisible.value) 1f else 0f)

        val background = if (shimmerVisible.value) {
            val shimmerColors = listOf(
                baseColor,
                baseColor.copy(alpha = 0.6f),
                baseColor
            )
            // This is only created while the shimmer shows. The gradient end point moves from 0 to
            // 1000 px along the diagonal in 800 ms and then back, so the lighter middle band (base
            // colour at alpha 0.6) sweeps to and fro.
            val transition = rememberInfiniteTransition()
            val translateAnim = transition.animateFloat(
                initialValue = 0f,
                targetValue = 1000f,
                animationSpec = infiniteRepeatable(
                    animation = tween(800),
                    repeatMode = RepeatMode.Reverse
                )
            )
            Brush.linearGradient(
                colors = shimmerColors,
                start = Offset.Zero,
                end = Offset(x = translateAnim.value, y = translateAnim.value)
            )
        } else {
            // When the shimmer is hidden, a fully transparent brush together with alpha 0 draws
            // nothing, while the box still takes its minimum size in layout.
            Brush.linearGradient(
                colors = listOf(Color.Transparent, Color.Transparent),
                start = Offset.Zero,
                end = Offset.Zero
            )
        }

        Box(
            modifier = shimmerShape
                .background(
                    brush = background,
                    shape = shape,
                )
        )
    }
}
