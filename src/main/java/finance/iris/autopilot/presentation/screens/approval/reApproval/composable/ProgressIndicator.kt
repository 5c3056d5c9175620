package finance.iris.autopilot.presentation.screens.approval.reApproval.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Linear progress indicator with a start node and a check-marked end node
 * @param progress Provides the progress value
 * @param modifier Modifier for container
 * @param progressColor Progress bar color, also used for the start node
 * @param trackColor Track color, also used for the end node
 * @param borderWidth Base unit for the node sizes
 */
@Composable
fun ProgressIndicator(
    progress: () -> Float,
    modifier: Modifier?,
    progressColor: Color = APColor.progressFill,
    trackColor: Color = APColor.progressTrack,
    borderWidth: Dp = 4.dp
) {
    // With the default 4.dp, each node is 32.dp wide.
    val nodeSize = borderWidth * 8f
    // This is half the node width, negated (-16.dp by default), so the start node's center sits on
    // the bar's left edge. The end node uses +16.dp the same way, so both nodes overhang the
    // container by that amount on each side.
    val circleOffset = -borderWidth * 8f / 2f

    // Full-size stepper line behind all nodes
    Box(
        modifier = modifier ?: Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Progress bar
        LinearProgressIndicator( progress = progress, modifier = Modifier.fillMaxSize().align(Alignment.Center), color = progressColor, trackColor = trackColor, strokeCap = StrokeCap.Round, gapSize = 0.dp, drawStopIndicator = {} )
        // Start node
        Box( modifier = Modifier
            .offset(x = circleOffset)
            .size(nodeSize)
            .clip(CircleShape)
            .background(progressColor, RectangleShape)
            .align(Alignment.CenterStart),
            contentAlignment = Alignment.Center
        ) {
            // This ring is half the node size (16.dp by default) and is drawn over the
            // progress-colored circle. The inner dot below is a quarter of the node size (8.dp).
            Box(modifier = Modifier.size(8f * borderWidth / 2f).clip(CircleShape).border(1.dp, APColor.stepBorder, CircleShape))

            // Inner dot
            Box(
                modifier = Modifier
                    .size((8f * borderWidth) / 4f)
                    .clip(CircleShape)
                    .background(APColor.stepDot, RectangleShape)
            )
        }

        // End circle dot (check icon)
        Box( modifier = Modifier
            .offset(x = borderWidth * 8f / 2f)
            .size(nodeSize)
            .clip(CircleShape)
            .background(trackColor, RectangleShape)
            .align(Alignment.CenterEnd),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is decorative, so it has no content description. It is half the node size,
            // matching the start node's ring.
            Icon(painter = painterResource(R.drawable.ic_check_thing), contentDescription = null, modifier = Modifier.size(8f * borderWidth / 2f), tint = APColor.checkTint)
        }
    }
}
