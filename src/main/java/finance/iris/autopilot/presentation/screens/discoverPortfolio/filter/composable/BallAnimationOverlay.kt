/*
 * Shows a full-screen overlay in which a white pill holding the filter icon moves along a curve,
 * then reports completion. A one-time effect starts a 400 ms animation of progress from 0 to 1.
 * Each recomposition maps that progress onto a quadratic Bezier between a fixed point near the
 * bottom-left and the caller's point, and offsets the pill there. onAnimationComplete runs when
 * the animation finishes.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.theme.APColor
import kotlin.math.min

@Composable
internal fun BallAnimationOverlay(
    startX: Float,
    startY: Float,
    onAnimationComplete: () -> Unit
) {
    var start by remember { mutableStateOf(false) }
    // Screen height in dp, so the bottom end of the path sits 95% of the way down the screen.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()

    // The flag starts false and is set only after the first composition, so animateFloatAsState
    // first sees 0 and then animates to 1; starting at true would give no animation and so no
    // finishedListener call.
    LaunchedEffect(Unit) { start = true }

    val progress by animateFloatAsState(
        targetValue = if (start) 1f else 0f,
        animationSpec = tween(
            durationMillis = 400,
            easing = CubicBezierEasing(0.5f, 0.8f, 0.5f, 0.8f)
        ),
        label = "arc_progress",
        finishedListener = { onAnimationComplete() }
    )

    val targetX = 16f
    val targetY = screenHeight * 0.95f
    val ctrlX   = (startX + targetX) / 2f
    // The control point sits midway in x and takes the smaller y, which is higher on screen. For
    // example, startX 300, startY 200 and an 800 dp screen give a target of (16, 760) and a
    // control of (158, 200), so at t = 0.5 the pill is at (158, 340).
    val ctrlY   = min(targetY, startY)

    // Quadratic Bezier: begins at (targetX, targetY) and ends at (startX, startY)
    val t  = progress
    val it = 1f - t
    val x  = t * t * startX + (2f * it * t * ctrlX + it * it * targetX)
    val y  = t * t * startY + (2f * it * t * ctrlY + it * it * targetY)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableIf({}, true)
    ) {
        // Positions are applied directly as dp offsets from the overlay's top-left corner, so
        // startX and startY are read as dp.
        Row(
            modifier = Modifier
                .offset(x = x.dp, y = y.dp)
                .height(32.dp)
                .border(1.dp, APColor.paletteE, CircleShape)
                .background(Color.White, CircleShape)
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .animateContentSize(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_filter),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = APColor.paletteG
            )
        }
    }
}
