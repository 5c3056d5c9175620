package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep

/**
 * A pager page lambda. Each page index becomes a header, content and footer stack. hasError is a
 * plain value fixed at construction, so a new instance is needed to change it. visibleState is
 * read when the page composes.
 */
class CenteredPivotContent(
    private val animation: SharedOrderAnimation,
    private val action: TypeConfirmFlowAction,
    private val pagerState: PagerState,
    private val items: List<TimedOrderAnimationStep>,
    private val hasError: Boolean,
    private val visibleState: State<Boolean>,
    private val onComplete: () -> Unit
) : @Composable (PagerScope, Int) -> Unit {

    /**
     * As an implementation of a function type with a receiver, the PagerScope receiver arrives as
     * the first parameter.
     */
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // before and after take the same arguments and differ only in kind: 0 selects the header
        // and 1 the footer. Each slot calls its content's invoke itself: a class that implements a composable
        // function type has no invoke that the layout's call through the function type reaches.
        CenteredPivotLayout(
            headerContent = { modifier -> PivotSlotContent(
                animation = animation,
                action = action,
                pagerState = pagerState,
                steps = items,
                index = page,
                hasError = hasError,
                kind = 0
            )(modifier) },
            pivotContent = { modifier -> PivotPageContent(
                animation = animation,
                visibleState = visibleState,
                items = items,
                index = page,
                pagerState = pagerState,
                hasError = hasError,
                onComplete = onComplete
            )(modifier) },
            footerContent = { modifier -> PivotSlotContent(
                animation = animation,
                action = action,
                pagerState = pagerState,
                steps = items,
                index = page,
                hasError = hasError,
                kind = 1
            )(modifier) }
        )
    }

}
