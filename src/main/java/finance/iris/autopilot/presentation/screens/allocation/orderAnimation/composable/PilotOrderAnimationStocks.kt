package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep
import kotlinx.coroutines.delay

/**
 * One page of the carousel pager: a multi-asset step shows its grouped logos, a single-asset step
 * its picture, each playing its check animation over the step's duration once animate is true and
 * then calling onFinished. A Nothing step shows no image and finishes after its duration.
 */
@Composable
fun PilotOrderAnimationStocks(
    item: TimedOrderAnimationStep,
    animate: Boolean,
    modifier: Modifier,
    onFinished: () -> Unit,
) {
    val durationMillis = item.duration.inWholeMilliseconds
    when (val step = item.step) {
        is OrderAnimationStep.Carousel.MultiAsset -> MultiAssetOrderView(
            assets = step.assets,
            animate = animate,
            modifier = modifier,
            durationMillis = durationMillis,
            endAnimation = onFinished,
        )

        is OrderAnimationStep.Carousel.SingleAsset -> ImageAnimation(
            image = step.picture,
            animate = animate,
            modifier = modifier,
            durationMillis = durationMillis,
            onFinished = onFinished,
        )

        is OrderAnimationStep.Carousel.Nothing -> LaunchedEffect(animate) {
            if (animate) {
                delay(durationMillis)
                onFinished()
            }
        }

        else -> Unit
    }
}
