/*
 * Adapts one pager page to the pivot slot. It is built with the page index and shared inputs, and
 * when invoked with a modifier it looks up that page's step and draws it with PivotContentPage.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep

class PivotPageContent(
    private val animation: SharedOrderAnimation,
    private val visibleState: State<Boolean>,
    private val items: List<TimedOrderAnimationStep>,
    private val index: Int,
    private val pagerState: PagerState,
    private val hasError: Boolean,
    private val onComplete: () -> Unit
) : @Composable (Modifier) -> Unit {

    @Composable
    override fun invoke(modifier: Modifier) {
        val carouselAnimations = animation.carouselAnimations()
        // Reading the State during composition means a change to it recomposes this call and
        // updates automatic scrolling.
        val automaticScroll = visibleState.value
        // index must lie inside items: index 2 draws the step of items[2], and an index past the
        // end throws.
        val currentStep = items[index].step
        PivotContentPage(
            modifier = modifier,
            currentStep = currentStep,
            pagerChild = pagerState,
            automaticScroll = automaticScroll,
            items = carouselAnimations,
            hasError = hasError,
            completeAnimation = onComplete
        )
    }

}
