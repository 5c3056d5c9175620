package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class LastPageSettledCheck implements Function0 {
    public final PagerState pagerState;

    public LastPageSettledCheck(PagerState pagerState) {
        this.pagerState = pagerState;
    }

    /**
     * True only when the settled page equals getPageCount() - 1 and |getCurrentPageOffsetFraction()|
     * is below 0.19999999f. For example, an offset fraction of -0.2f gives false even on a match.
     */
    public final Object invoke() {
        boolean isSettled = true;
        PagerState pagerState = this.pagerState;
        int count = pagerState.getPageCount();
        boolean isLastPage = pagerState.getSettledPage() == count - 1;
        if (Math.abs(pagerState.getCurrentPageOffsetFraction()) >= 0.19999999f) {
            isSettled = false;
        }
        return Boolean.valueOf(isLastPage && isSettled);
    }
}
