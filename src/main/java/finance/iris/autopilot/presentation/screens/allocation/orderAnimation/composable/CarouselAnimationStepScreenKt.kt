/*
 * Shows the order animation as a full-page horizontal pager and renders CenteredPivotContent with
 * the shared animation data on each page. Two pager states are involved: the parent pager drives
 * these pages, and the child pager is handed to the page content. The page content also receives
 * the error flag, the completion callback and a flag that becomes true once the parent settles on
 * its last page.
 */
@file:JvmName("CarouselAnimationStepScreenKt")

package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation

@Composable
fun CarouselAnimationStepScreen(
    pagerChild: PagerState,
    pagerParent: PagerState,
    uiState: SharedOrderAnimation,
    modifier: Modifier,
    completeAnimation: () -> Unit,
    hasError: Boolean,
    typeConfirmAction: TypeConfirmFlowAction
) {

    // Captured once on first composition, so later changes to uiState.animations do not reach the
    // pages.
    val animationStepItems = remember { uiState.animations.value }

    // True once the parent pager has settled on its last page
    val visibleState = remember {
        // derivedStateOf notifies readers only when the boolean flips, not on every page change.
        derivedStateOf {
            pagerParent.settledPage == pagerParent.pageCount - 1
        }
    }
    // Pages are keyed by their index. CenteredPivotContent returns a page lambda, which is invoked
    // here with the pager scope and the page index.
    HorizontalPager(
        state = pagerParent,
        modifier = modifier
            .fillMaxSize(),
        pageSize = PageSize.Fill,
        key = { page -> page }
    ) { page ->
        CenteredPivotContent(
            animation = uiState,
            action = typeConfirmAction,
            pagerState = pagerChild,
            items = animationStepItems,
            hasError = hasError,
            visibleState = visibleState,
            onComplete = completeAnimation
        )(this, page)
    }
}
