/*
 * Composes one page of the order-animation pager, scaling it horizontally by its distance from the
 * current page and showing the view for its carousel step. Each step's time is cut to 60 percent,
 * and each view type moves the pager on in its own way. Multi-asset views call the click callback
 * at their end, single-asset images go through AdvancePageOrFinish, and empty carousel steps
 * auto-scroll after the delay.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.lerp

import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import unnamed.defaultSize

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerScope.OrderAnimationPage(
    page: Int,
    steps: List<TimedOrderAnimationStep>,
    pagerState: PagerState,
    onItemClick: () -> Unit,
    autoScroll: Boolean,
    scope: CoroutineScope,
) {
    // remember has no keys, so the duration is fixed at first composition: a 2 s step gives 1200
    // ms.
    val duration = remember { steps[page].duration.inWholeMilliseconds * 0.6f }

    val pageOffset =
        remember { derivedStateOf(PageOffsetProgress(pagerState, page, 0)) }
    // The offset is currentPage - page + currentPageOffsetFraction; scale runs from 1.3 at offset
    // 0 through 0.8 at ±0.5 down to 0.3 at ±1 or more, and only scaleX is set.
    val targetScale = lerp(0.3f, 1.3f, 1f - abs(pageOffset.value).coerceIn(0f, 1f))
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .graphicsLayer {
                scaleX = targetScale
            },
    ) {
        when (val step = steps[page].step) {
            is OrderAnimationStep.Carousel.MultiAsset -> MultiAssetOrderView(
                assets = step.assets,
                animate = page <= pagerState.currentPage,
                modifier = Modifier.size(defaultSize),
                durationMillis = duration.toLong(),
                endAnimation = onItemClick,
            )

            is OrderAnimationStep.Carousel.SingleAsset -> {
                val resId = step.picture
                if (resId != null) {
                    ImageAnimation(
                        image = resId,
                        animate = page <= pagerState.currentPage,
                        modifier = Modifier.size(defaultSize),
                        durationMillis = duration.toLong(),
                        onFinished = remember(pagerState, onItemClick, scope) {
                            // Remembered with keys pagerState, onItemClick and scope, so the
                            // callback is rebuilt only when one of those changes.
                            AdvancePageOrFinish(
                                pagerState, onItemClick, scope, duration,
                            )
                        },
                    )
                }
            }

            is OrderAnimationStep.Carousel.Nothing ->
                LaunchedEffect(autoScroll) {
                    // The effect restarts when autoScroll changes; when it is false nothing
                    // scrolls, and steps outside these three types render nothing.
                    if (autoScroll) {
                        delay(duration.toLong())
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }

            else -> Unit
        }
    }
}
