/*
 * Draws the header or footer of one pager page. The constructor fixes the page index and kind, and
 * invoke reads that page's step, fetches the carousel items from the shared animation, and passes
 * both, with the action and pager state, to HeaderContentPage or FooterContentPage.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep

class PivotSlotContent(
    private val animation: SharedOrderAnimation,
    private val action: TypeConfirmFlowAction,
    private val pagerState: PagerState,
    private val steps: List<TimedOrderAnimationStep>,
    private val index: Int,
    private val hasError: Boolean,
    private val kind: Int
) : @Composable (Modifier) -> Unit {

    @Composable
    override fun invoke(modifier: Modifier) {
        val carouselAnimations = animation.carouselAnimations()
        val step = steps[index].step
        // Only kind 0 selects the header, and every other value, such as 1 or 5, falls to the
        // footer. The error flag reaches the header as enabled and the footer as hasError.
        when (kind) {
            0 -> HeaderContentPage(
                modifier = modifier,
                items = carouselAnimations,
                typeConfirmAction = action,
                pagerChild = pagerState,
                currentStep = step,
                enabled = hasError
            )

            else -> FooterContentPage(
                modifier = modifier,
                items = carouselAnimations,
                typeConfirmAction = action,
                pagerChild = pagerState,
                currentStep = step,
                hasError = hasError
            )
        }
    }

}
