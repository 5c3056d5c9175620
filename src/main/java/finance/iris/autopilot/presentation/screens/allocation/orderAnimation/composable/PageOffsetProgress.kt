package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

/**
 * A function object so it can be handed straight to derivedStateOf.
 */
@OptIn(ExperimentalFoundationApi::class)
class PageOffsetProgress(
    private val pagerState: PagerState,
    private val page: Int,
    private val mode: Int,
) : () -> Float {

    // mode 0: signed offset of the current page from [page];
    // otherwise: how far the pager has reached [page], clamped to 0..1
    override fun invoke(): Float = when (mode) {
        // Not clamped, so callers must clamp it themselves.
        0 -> pagerState.currentPage -
                page +
                pagerState.currentPageOffsetFraction

        else -> (pagerState.currentPage - page + pagerState.currentPageOffsetFraction + 1f).coerceIn(0f, 1f)
    }
}
