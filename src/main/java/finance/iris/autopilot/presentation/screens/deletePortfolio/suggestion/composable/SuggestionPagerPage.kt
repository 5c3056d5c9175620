package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.c_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.remoteConfig.SuggestionScreenOption

import kotlinx.coroutines.CoroutineScope

/**
 * Page 0 shows the placeholder card, and every other page shows the portfolio card with onClick.
 */
@Composable
internal fun PagerScope.SuggestionPagerPage(
    pagerState: PagerState,
    pageIndex: Int,
    screenOption: SuggestionScreenOption,
    portfolioTitle: String,
    scope: CoroutineScope,
    portfolio: MainPortfolio,
    onClick: () -> Unit,
    page: Int
) {
    Box(
        modifier = Modifier
            .graphicsLayer(remember(pagerState, page) { c_2(pagerState, page, 9) })
    ) {
        when (page) {
            0 -> TapToRevealPlaceholderCard(
                pageIndex,
                screenOption,
                portfolioTitle,
                remember(scope, pagerState) { SuggestionPortfolioActions(4, scope, pagerState) }
            )
            else -> RevealedPortfolioCard(
                pageIndex,
                screenOption,
                portfolio,
                onClick
            )
        }
    }
}
