/*
 * Draws the caller's content with a small colored dot layered over it, aligned to one corner of
 * the content. The dot's opacity animates toward 1 or 0 as visible changes, so it fades in and out
 * instead of popping.
 */
package finance.iris.autopilot.presentation.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

/**
 * width and height are not the dot's size: they shift it along x and y from its aligned corner.
 * For example, width = 4.dp with TopEnd moves the dot 4 dp along x, and height defaults to no
 * vertical shift.
 */
@Composable
fun AnimatedAlphaBox(
    color: Color = APColor.pointerDot,
    alignment: Alignment = Alignment.TopEnd,
    visible: Boolean,
    width: Dp,
    height: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // The target flips with visible, and the returned value eases toward it over several frames,
    // driving the dot's alpha.
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        label = "alpha_animation"
    )

    // The dot's round shape comes from the CircleShape clip, which cuts its rectangular background
    // to a circle.
    Box {
        content()
        // Dot drawn over the content, faded in and out with visible
        Box(
            modifier = Modifier
                .offset(x = width, y = height)
                .alpha(alpha)
                .clip(CircleShape)
                .size(dimensionResource(R.dimen.padding_small))
                .align(alignment)
                .background(
                    shape = RectangleShape,
                    color = color
                )
        )
    }
}
