/*
 * Hosts a full-screen vertical scroller whose deltas move a header offset rather than moving
 * content directly. Each delta goes through consumeScrollDelta, which does one of three things:
 * pays down negative pull progress, reports a new offset through onChangeOffsetY, or pins the
 * offset at zero. It always claims the whole delta. When a drag ends, an effect clears progress
 * and animates the scroll back by threshold. The scroll state and its interaction source are
 * bundled into PageScrollState and passed to content, which drives the same scroller.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.image.rememberPredominantColor
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ReviewPortfolioPage(
    screenHeight: Int,
    canDragDown: Boolean,
    threshold: Float,
    onChangeHeight: (Int) -> Unit,
    onChangeOffsetY: (Float) -> Unit,
    viewModel: PortfolioDetailsViewModel,
    content: @Composable (PageScrollState) -> Unit
) {

    val density = LocalDensity.current
    // This is 38% of screenHeight, so 2000 gives 760f, and it is recomputed only when screenHeight
    // changes.
    val gap = remember(screenHeight) { screenHeight * 0.38f }
    val statusBarHeightPx = WindowInsets.systemBars.getTop(density)

    val interactionSource = remember { MutableInteractionSource() }
    // This is true only while a drag from interactionSource is in progress.
    val isAnimating = interactionSource.collectIsDraggedAsState()
    val isScrolling = remember { mutableStateOf(false) }
    val scrollProgress = remember { mutableFloatStateOf(0f) }
    // The keys rebuild the lambda when threshold, onChangeOffsetY or canDragDown change, so it
    // never adds a delta to an old threshold.
    val scrollState = rememberScrollableState(
        consumeScrollDelta = remember(
            threshold,
            onChangeOffsetY,
            canDragDown,
            isAnimating
        ) {
            { delta: Float ->
                // A positive delta first pays back a negative pull progress and leaves the header
                // offset alone.
                if (scrollProgress.floatValue < 0f && delta > 0f) {
                    scrollProgress.floatValue += delta
                } else if (isAnimating.value || threshold + delta <= 0f || threshold > 0f || isScrolling.value) {
                    // A negative delta with canDragDown set skips the offset, and during a drag it
                    // builds up negative progress instead.
                    if (!canDragDown || delta >= 0f) {
                        onChangeOffsetY(threshold + delta)
                    } else if (isAnimating.value) {
                        scrollProgress.floatValue += delta
                    }
                } else {
                    // Threshold 0, a positive delta and no drag or settle keep the offset at zero.
                    onChangeOffsetY(0f)
                }
                // Returning the whole delta marks it consumed.
                delta
            }
        }
    )

    // Once the drag is released, reset progress and scroll back by the threshold
    LaunchedEffect(isAnimating.value) {
        // The effect is keyed on the drag flag, so it runs at first composition and whenever a
        // drag starts or ends.
        if (!isAnimating.value) {
            scrollProgress.floatValue = 0f
            if (threshold > 0) {
                // This runs alongside the scroll below, keeping isScrolling true for about 200 ms
                // so that scroll's deltas still reach onChangeOffsetY.
                launch {
                    isScrolling.value = true
                    try {
                        delay(200)
                    } finally {
                        isScrolling.value = false
                    }
                }
                // The negative deltas from this scroll pass through consumeScrollDelta like a
                // drag's.
                scrollState.animateScrollBy(
                    value = -threshold,
                    animationSpec = tween(durationMillis = 200)
                )
            }
        }
    }

    // It is rebuilt only when scrollState changes, and interactionSource is remembered once.
    val pagerState = remember(scrollState) {
        PageScrollState(scrollState, interactionSource)
    }

    val context = LocalContext.current
    val predominantColor = rememberPredominantColor(context)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                onChangeHeight(size.height)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Because it scrolls with pagerState's own state and source, dragging here is what sets
        // the drag flag.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .scrollable(
                    state = pagerState.scrollState,
                    orientation = Orientation.Vertical,
                    interactionSource = pagerState.interactionSource
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The header's top value is the status bar inset plus 60 dp, both in pixels.
            PageHeader(
                viewModel,
                threshold,
                gap,
                statusBarHeightPx + with(density) { 60.dp.toPx() },
                Modifier,
                predominantColor.value
            )

            // Content receives the same PageScrollState, so its own animations feed the header
            // offset too.
            content(pagerState)
        }
    }
}
