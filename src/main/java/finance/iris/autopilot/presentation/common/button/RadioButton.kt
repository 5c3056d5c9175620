/*
 * Draws a fixed 20dp radio control on a Canvas: a ring that is always shown, plus a filled dot
 * whose radius animates over 100ms whenever selected changes. Tapping only calls onClick, so the
 * caller must flip selected for the dot to grow or shrink.
 */
package finance.iris.autopilot.presentation.common.button

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val enabled = true
    // The dot animates to a 6dp radius when selected and to 0dp otherwise. The ring's centre
    // radius is 10dp minus half the 2dp stroke, which is 9dp, so a full dot leaves a 2dp gap
    // inside the ring's inner edge at 8dp.
    val dotRadius =
        animateDpAsState(
            targetValue = if (selected) 12.dp / 2 else 0.dp,
            animationSpec = tween(durationMillis = 100),
        )
    val radioColor = if (selected) APColor.radioSelected else APColor.radioUnselected

    val radioModifier =
        modifier
            .requiredSize(20.dp)
    Canvas(
        modifier =
            radioModifier
                .clickable(
                    enabled = enabled,
                    role = Role.RadioButton,
                    onClick = { onClick() },
                ),
        onDraw = {
            // Outer ring, plus the animated inner dot when selected
            val strokeWidth = 2.dp.toPx()
            drawCircle(radioColor, radius = size.minDimension / 2 - strokeWidth / 2, style = Stroke(strokeWidth))
            if (dotRadius.value > 0.dp) {
                drawCircle(radioColor, radius = dotRadius.value.toPx(), style = Fill)
            }
        },
    )
}
