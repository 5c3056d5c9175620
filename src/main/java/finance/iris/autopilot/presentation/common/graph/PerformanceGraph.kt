/*
 * Draws a portfolio's cumulative performance as a line chart and picks one of three views from the
 * list size and a timer. It shows a shimmering placeholder while there are fewer than two points,
 * a flat gray line if the list is still short after three seconds, and the full chart once at
 * least two points exist. The chart scales values between the list's minimum and maximum and
 * paints the fill before the line. It can reveal the line with a one-time animation, and when a
 * callback is given it reports the nearest point while dragging and null when the drag stops.
 */
package finance.iris.autopilot.presentation.common.graph

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance
import kotlinx.coroutines.delay

/**
 * Both height and bottomPadding are in dp; strokeWidth is passed to drawing as-is, and also sets
 * the thickness of the flat timeout line.
 */
@Composable
fun PerformanceGraph(
    originalData: List<PortfolioPerformance.CumulativePerformance>,
    strokeWidth: Float = 3f, // stroke thickness
    color: Color, // line color
    onPointSelected: ((PortfolioPerformance.CumulativePerformance?) -> Unit)? = null,
    filled: Boolean, // whether to fill under the line
    height: Float, // graph height in dp
    bottomPadding: Float = 20f,
    animated: Boolean = false, // enable animation
    animationDuration: Int = 1000
) {
    // Saved across recreation so that once the reveal finishes, the content gets animated = false
    // and the reveal does not replay.
    var animationEnded by rememberSaveable { mutableStateOf(false) }
    // Set only by the 3000 ms timer below and cleared when two or more points arrive.
    var timeout by rememberSaveable { mutableStateOf(false) }

    // State machine
    val state =
        when {
            // READY is checked first, so a leftover timeout flag can never hide data that has
            // already arrived.
            originalData.size >= 2 -> GraphState.READY
            timeout -> GraphState.TIMEOUT
            else -> GraphState.LOADING
        }


    // Start timeout when loading begins
    LaunchedEffect(originalData.size < 2) {
        // Keyed on whether the list is short, this restarts each time the list becomes short or
        // long. The 3000 ms timer only starts while the list is short.
        if (originalData.size < 2) {
            delay(3000) // 3 seconds timeout
            // Checked again after the delay, so the flag is only raised if the list is still too
            // short to draw.
            if (originalData.size < 2) {
                timeout = true
            }
        }
    }

    // Hide shimmer if data arrives before timeout
    LaunchedEffect(originalData.size) {
        // Without this reset, a list that later shrank below two points would jump straight to the
        // flat line instead of showing the shimmer and waiting again.
        if (originalData.size >= 2) timeout = false
    }

    when (state) {
        GraphState.LOADING -> LoadingShimmer(height = height)
        // The flat line is centred vertically and uses strokeWidth as its thickness; for example,
        // a 3f stroke in a 120 dp canvas is drawn at 60 dp.
        GraphState.TIMEOUT -> drawFlatLine(height = height, lineY = strokeWidth) // neutral state
        GraphState.READY -> {
            PerformanceGraphContent(
                performances = originalData,
                strokeWidth = strokeWidth,
                lineColor = color,
                onPointSelected = onPointSelected,
                filled = filled,
                height = height,
                bottomPadding = bottomPadding,
                animated = animated && !animationEnded,
                animationDuration = animationDuration,
                onAnimationEnd = { animationEnded = true }
            )
        }
    }
}

/**
 * Used as the neutral view when no usable data came within the timeout.
 */
@Composable
private fun drawFlatLine(
    height: Float, // Height of the graph
    lineY: Float
) {
    Canvas(modifier = Modifier.fillMaxWidth().height(height.dp)) {
        val centerY = size.height / 2f
        drawLine(
            color = Color.LightGray,
            start = Offset(0f, centerY),
            end = Offset(size.width, centerY),
            strokeWidth = lineY
        )
    }
}

/**
 * Scales, draws and optionally animates the graph for a list that the caller guarantees holds at
 * least two points.
 */
@Composable
private fun PerformanceGraphContent(
    performances: List<PortfolioPerformance.CumulativePerformance>,
    strokeWidth: Float, // stroke thickness
    lineColor: Color, // line color
    onPointSelected: ((PortfolioPerformance.CumulativePerformance?) -> Unit)?,
    filled: Boolean, // Fill the area under the graph
    height: Float, // Height of the graph
    bottomPadding: Float,
    animated: Boolean, // Whether to animate the graph
    animationDuration: Int,
    onAnimationEnd: () -> Unit
) {
    // The drag detector below is keyed on Unit and is never restarted, so it reads the callback
    // and the list through these updated states to see the latest values.
    val currentOnPointSelected by rememberUpdatedState(onPointSelected)
    val currentPerformances by rememberUpdatedState(performances)
    // For an empty list the range falls back to 0..1; for values 5 and 9 it is 5..9.
    val minValue = remember(performances) { performances.minOfOrNull { it.value.toFloat() } ?: 0f }
    val maxValue = remember(performances) { performances.maxOfOrNull { it.value.toFloat() } ?: 1f }

    // Horizontal position of the selected point, null when nothing is selected
    val selectedPoint =
        remember {
            // Written by the drag handlers and read on every draw to mark the selection.
            mutableStateOf<Float?>(null)
        }


    // Animation state
    val animationProgress =
        remember {
            // The initial value is read only on first composition; starting at 1 when not animated
            // means the tween below never runs.
            mutableStateOf(
                if (animated) 0f else 1f
            )
        }


    // Tweens from 0 to 1 once the effect below raises the target. The listener calls
    // onAnimationEnd only when the value reaches 1 and animation was requested.
    val animatedProgress =
        animateFloatAsState(
            targetValue = animationProgress.value,
            animationSpec = tween(
                durationMillis = animationDuration,
                easing = FastOutLinearInEasing
            ),
            label = "GraphAnimation",
            finishedListener = {
                if (it == 1f && animated) {
                    onAnimationEnd()
                }
            }
        )

    // The fill fades in over 800 ms once the line passes 80% of its progress. When not animated,
    // the progress starts at 1, so the alpha starts at 1 as well.
    val gradientAlpha by animateFloatAsState(
        targetValue = if (animatedProgress.value >= 0.8f) 1f else 0f, //near completion
        animationSpec = tween(800), // faster than line
        label = "GradientAnimation"
    )

    // Converts the padding with the current density; for example, 20 dp at density 2 gives 40 px.
    val bottomMarginPx =
        with(LocalDensity.current) {
            bottomPadding.dp.toPx()
        }

    // Animate the graph reveal
    LaunchedEffect(
        Unit
    ) {
        // Runs once after first composition; raising the target here starts the reveal from 0.
        if (animated) {
            animationProgress.value = 1f
        }
    }


    // Main graph rendering
    Canvas(modifier =
        Modifier
            .fillMaxWidth()
            .height(height.dp)
            .then(
                if (onPointSelected != null) {
                    // The gesture detector is attached only when a callback is supplied, so a
                    // graph without one does not react to drags.
                    Modifier.pointerInput(
                        Unit
                    ) {
                        // Each start or move looks up the nearest point index for the touch
                        // position and uses it directly on the current list. Moves are consumed so
                        // that enclosing containers do not also handle them.
                        detectDragGestures(
                            onDragStart = { offset ->
                                val nearestPoint = getNearestPoint(
                                    offset = offset,
                                    performances = currentPerformances,
                                    selectedPoint = selectedPoint
                                )
                                currentOnPointSelected?.invoke(
                                    currentPerformances[nearestPoint]
                                )
                            },
                            onDrag = { change, _ ->
                                change.consume()
                                val offset = change.position
                                val nearestPoint = getNearestPoint(
                                    offset = offset,
                                    performances = currentPerformances,
                                    selectedPoint = selectedPoint
                                )
                                currentOnPointSelected?.invoke(
                                    currentPerformances[nearestPoint]
                                )
                            },
                            onDragEnd = {
                                selectedPoint.value = null // Clear selection
                                currentOnPointSelected?.invoke(null)
                            },
                            onDragCancel = {
                                selectedPoint.value = null // Clear selection
                                currentOnPointSelected?.invoke(null)
                            }
                        )
                    }
                } else Modifier
            ),
        onDraw = {
            performances.drawGradientFill(
                this,
                minValue,
                maxValue,
                bottomMarginPx,
                filled = filled,
                lineColor,
                selectedPoint.value,
                gradientAlpha
            )
            performances.drawGraphLine(
                this,
                minValue,
                maxValue,
                bottomMarginPx,
                strokeWidth,
                lineColor,
                animatedProgress.value,
                selectedPoint.value
            )
        }
    )
}

/**
 * Placeholder shown while fewer than two points are available.
 */
@Composable
private fun LoadingShimmer(
    height: Float // Height of the graph
) {
    // Loops from -1 to 2 every 1200 ms, restarting from the left on each cycle.
    val shimmerOffset = rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = -1f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmerOffset"
    )

    Canvas(modifier = Modifier.fillMaxWidth().height(height.dp)) {
        // The band centre travels from one width left of the canvas to two widths right; for a
        // width of 300 it runs from -300 to 600.
        val shimmerCenter = size.width * shimmerOffset.value
        // The gradient spans one width around the centre, running diagonally from top to bottom.
        // At offset 0.5 with a width of 300, it runs from x 0 to x 300.
        drawRect(
            brush = Brush.linearGradient(
                colors = listOf(
                    Color.LightGray.copy(alpha = 0.3f),
                    Color.LightGray.copy(alpha = 0.6f),
                    Color.LightGray.copy(alpha = 0.3f)
                ),
                start = Offset(shimmerCenter - size.width / 2f, 0f),
                end = Offset(shimmerCenter + size.width / 2f, size.height)
            )
        )
    }
}
