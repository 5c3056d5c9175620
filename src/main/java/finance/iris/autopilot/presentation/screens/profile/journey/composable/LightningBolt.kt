package finance.iris.autopilot.presentation.screens.profile.journey.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * Draws the bolt only while isAnimating is true and alpha is above zero. Otherwise a full-width
 * Spacer holds the slot. Alpha moves to 0.8 when hasCompleted is true and to 0 otherwise, over 150
 * ms.
 */
@Composable
fun LightningBoltAnimationInner(isAnimating:Boolean,
                    hasCompleted:Boolean){
    val alpha by animateFloatAsState(
        targetValue = if (hasCompleted) 0.8f else 0f,
        animationSpec = tween(durationMillis = 150), // Fade in quickly
        label = "LightningAlpha"
    )

    // During a fade-out, alpha stays above zero until it reaches 0, so the bolt keeps drawing
    // until then.
    if (isAnimating && alpha > 0f) {
        // Randomize initial properties for variation
        val mainSegments = remember { Random.nextInt(9, 15) }

        // Wrap the bolt in fade transitions
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(
                animationSpec = tween(durationMillis = 100)
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 100)
            )
        ) {

            // The primary lightning control path
            val mainLightningPath = remember {

                // remember keeps the random path fixed across recompositions. Without it, every
                // recomposition would draw a different bolt. The path is in pixels and starts at
                // the canvas origin with angle 0, so the main line runs along +x for about 400 px,
                // with 9 to 14 segments.
                generateLightningPath(
                    startOffset = Offset.Zero,
                    angle = 0f,
                    endAlpha = 1f,
                    length = 400f, // Total length
                    segments = mainSegments,
                    depth = 0,
                    initialWidth = 6f // Max width at the base
                )

            }

            // The Canvas is placed in a Row that fills the maximum width
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier.fillMaxWidth()
            ) {

                // Draw the Lightning Bolt Body
                Canvas(modifier = Modifier.fillMaxWidth()) {


                    // Draw the main bolt path
                    drawPath(
                        path = mainLightningPath,
                        color = Color.White, // Core white line
                        style = Stroke(
                            width = 2.dp.toPx(),
                            cap = StrokeCap.Round,
                            join = StrokeJoin.Round
                        )
                    )

                    // Draw the initial impact flare
                    drawCircle(
                        color = Color.White,
                        radius = 8f,
                        center = Offset(10f, 0f)
                    )
                }

            }
        }

    } else {
        // Empty composable when not animating
        Spacer(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun LightningBoltAnimation(isAnimating:Boolean,
                           hasCompleted:Boolean) {
    // State for triggering the lightning effect
    var showLightning by remember { mutableStateOf(false) }
    // Animate the alpha (opacity)
    val alpha by animateFloatAsState(
        targetValue = if (showLightning) 0f else 0f,
        animationSpec = tween(durationMillis = 150), // Fade in quickly
        label = "LightningAlpha"
    )

    LightningBoltAnimationInner(isAnimating, hasCompleted)

}

// --- Helper Function to Generate Path ---

/**
 * Recursively generates the lightning path using Bezier curves for smoothness and adds branches.
 */
private fun generateLightningPath(
    startOffset: Offset,
    angle: Float,
    endAlpha: Float,
    length: Float,
    segments: Int,
    depth: Int,
    initialWidth: Float
): Path {
    // Angles are in degrees, and 0 points along +x. Only depths 0 and 1 spawn branches, so depth
    // never exceeds 2. maxJitter is 15 at depth 0, 10 at depth 1 and 5 at depth 2.
    val path = Path()

    path.moveTo(startOffset.x, startOffset.y)

    var currentOffset = startOffset

    // This parameter controls the maximum zig-zag/wiggle
    val maxJitter = 15f * (1 - depth / 3f) // Less jitter in deeper branches

    // Each segment advances length / segments. With 400 and 10 segments, each step is 40 px. If
    // segments is 0, the loop is skipped and the path holds only the moveTo.
    for (i in 1..segments) {
        // Base direction vector
        val deltaX = (length / segments) * cos(Math.toRadians(angle.toDouble())).toFloat()
        val deltaY = (length / segments) * sin(Math.toRadians(angle.toDouble())).toFloat()

        // Randomize control point for Bezier curve to create the zig-zag
        val jitterX = Random.nextFloat() * maxJitter * (if (i % 2 == 0) 1 else -1)
        // The sign flips with i, so consecutive control points bend to opposite sides, which gives
        // the zig-zag.
        val jitterY = Random.nextFloat() * maxJitter * (if (i % 2 == 0) 1 else -1)

        // Control point position is near the next segment's target point, shifted by jitter
        val controlPoint = Offset(
            x = currentOffset.x + deltaX / 2 + jitterX,
            y = currentOffset.y + deltaY / 2 + jitterY
        )

        // Endpoint position
        val nextOffset = currentOffset + Offset(deltaX, deltaY)

        // Use a quadratic Bezier for a smooth, wavy line
        path.quadraticBezierTo(
            x1 = controlPoint.x,
            y1 = controlPoint.y,
            x2 = nextOffset.x,
            y2 = nextOffset.y
        )

        // Advance before branching so that a branch starts at the end of this segment.
        currentOffset = nextOffset

        // 20% chance to spawn a new branch at each segment point, up to 3 levels deep
        if (depth < 2 && Random.nextFloat() < 0.2f) {
            // The angle of branching will be random and diverging
            val branchAngle = angle + (Random.nextFloat() * 40f - 20f)
            // With length 400 and 10 segments, the branch gets 400 / 20 = 20 px split over 5
            // segments.
            val branchLength = length / (segments * 2) // Branches are shorter

            // The branch is added as its own subpath that begins with a moveTo at currentOffset.
            path.addPath(
                generateLightningPath(
                    startOffset = currentOffset,
                    angle = branchAngle,
                    endAlpha = endAlpha,
                    length = branchLength,
                    segments = segments / 2,
                    depth = depth + 1,
                    initialWidth = initialWidth * 0.5f // Branches are thinner
                )
            )
        }
    }
    return path
}



@Composable
fun LightningEffectScreen(
    modifier: Modifier = Modifier,
    onAnimationComplete: () -> Unit
) {
    // The Unit key starts this once per entry into composition. If the composable leaves before 1
    // s, the coroutine is cancelled and onAnimationComplete is never called.
    LaunchedEffect(Unit) {
        // Wait before reporting the animation as complete
        delay(1000L)
        onAnimationComplete()
    }

    // The Canvas draws nothing. It only takes up the full width.
    Canvas(modifier = modifier.fillMaxWidth()) {
    }
}
