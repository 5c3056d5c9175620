/*
 * Renders one page of the suggestion pager. Each page shrinks and fades with its distance from the
 * current page. Page 0 shows a placeholder card whose action scrolls the pager to page 1, and
 * every other page shows the revealed portfolio card wired to onClick.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.lerp

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.remoteConfig.SuggestionScreenOption

import kotlinx.coroutines.CoroutineScope
import kotlin.math.absoluteValue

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
    // The pager state is read inside the graphicsLayer block, so scrolling updates scale and alpha
    // as the pager moves.
    Box(
        modifier = Modifier
            .graphicsLayer {
                // Pages away from the current one shrink and fade with their distance from it.
                val pageOffset = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue
                // Example with currentPage 0 and offset fraction 0.3: for page 1 pageOffset is |−1
                // + 0.3| = 0.7, so fraction is 0.3, scale is 0.895 and alpha is 0.65. coerceIn
                // holds pages one or more away at 0.85 and 0.5.
                val fraction = 1f - pageOffset.coerceIn(0f, 1f)
                scaleX = lerp(0.85f, 1f, fraction)
                scaleY = lerp(0.85f, 1f, fraction)
                alpha = lerp(0.5f, 1f, fraction)
            }
    ) {
        when (page) {
            // remember keyed on scope and pagerState keeps one action object across
            // recompositions. Index 4 takes the else branch of SuggestionPortfolioActions.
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
