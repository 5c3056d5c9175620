/*
 * Draws one thin, rounded progress bar whose fill animates at a constant rate for 700 ms to a
 * level set by a ProgressState. It calls back when the fill settles, and it draws a small rounded
 * stop mark in the track colour.
 */
package finance.iris.autopilot.presentation.screens.kyc.form.composable

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.screens.kyc.form.entity.ProgressState
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun NotchIndicatorForSingleItem(
    progressState: ProgressState,
    onAnimationFinished: () -> Unit,
    modifier: Modifier,
) {
    // When progressState changes, the animation heads for the new target from wherever the fill is
    // now, and the listener runs once the fill settles there.
    val animatedProgress by animateFloatAsState(
        // Target fill fraction by position of the state
        targetValue = when (progressState.ordinal) {
            // The level is chosen by declaration order, so reordering ProgressState changes the
            // fill; any entry past the third throws.
            0 -> 0.0f
            // The second entry fills 70% of the width, so a bar 200 px wide shows 140 px filled.
            1 -> 0.7f
            2 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
        },
        animationSpec = tween(durationMillis = 700, easing = LinearEasing),
        finishedListener = { onAnimationFinished() }
    )

    // A 4 dp height clipped with 2 dp corners makes both ends of the track fully round, while the
    // butt cap keeps the end of the fill square.
    LinearProgressIndicator(
        progress = { animatedProgress },
        modifier = modifier
            .height(4.dp)
            .clip(RoundedCornerShape(2.dp)),
        color = APColor.paletteBigS,
        trackColor = APColor.paletteC,
        strokeCap = StrokeCap.Butt,
        drawStopIndicator = {
            drawRoundRect(
                color = APColor.paletteC,
                size = Size(8f, 10f),
                cornerRadius = CornerRadius(4.dp.toPx()),
                style = Fill
            )
        }
    )
}
