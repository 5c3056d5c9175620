/*
 * Turns the selected discover tag into one section of a lazy list. It picks the matching
 * PortfolioTagState from DiscoverPortfolioState and chooses the ReviewPortfolioFrom source
 * reported on clicks. It derives display flags from the tag and hands all of this to
 * baseTagPortfolioContent. The four fixed tags are matched by literal string, the deeplink tag by
 * equality with teamByDeeplink's tag, and any other tag is looked up in the tagged list.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.PortfolioTagState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.DiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

internal fun LazyListScope.renderDiscoverPortfolioList(
    state: DiscoverPortfolioState,
    onDiscoverIntent: (DiscoverIntentDelegate) -> Unit,
    onClickItem: (MainPortfolio, ReviewPortfolioFrom, MainPortfolio.PortfolioPerformanceSpan) -> Unit,
    modifier: Modifier,
    showFilter: Boolean,
    filterDelegate: DiscoverPortfolioFilterDelegate,
    showSubtitle: Boolean,
) {
    val tag = state.selectedTag
    val deeplinkTag = state.discoverPortfolio?.teamByDeeplink?.tag

    // Top Performers resolves through the leaderboard entry whose tag equals the current span's
    // enum name, so changing the span switches lists without changing the tag. A null at any step
    // of a chain leaves currentState null.
    val currentState: PortfolioTagState? = when (tag) {
        "Top Performers" -> state.discoverPortfolio?.leaderboard?.value?.find { it.tag == state.currentSpan.name }
        "Trending" -> state.discoverPortfolio?.trending
        "Popular" -> state.discoverPortfolio?.popular
        "New" -> state.discoverPortfolio?.newTag
        else -> if (tag == deeplinkTag) {
            state.discoverPortfolio?.teamByDeeplink
        } else {
            state.discoverPortfolio?.tagged?.value?.find { it.tag == tag }
        }
    }

    val from = when (tag) {
        "Top Performers" -> ReviewPortfolioFrom.DISCOVER_PORTFOLIO_PERFORMANCE
        "Trending" -> ReviewPortfolioFrom.DISCOVER_PORTFOLIO_TRENDING
        "Popular" -> ReviewPortfolioFrom.DISCOVER_PORTFOLIO_POPULAR
        "New" -> ReviewPortfolioFrom.DISCOVER_PORTFOLIO_NEW
        else -> if (tag == deeplinkTag) ReviewPortfolioFrom.PORTFOLIO_DEEPLINK else ReviewPortfolioFrom.DISCOVER_PORTFOLIO_TAG
    }
    // Every tag other than the deeplink one counts as composite, the four fixed tags included.
    val isComposite = tag != deeplinkTag
    val isPopular = tag == "Popular"
    // Worked through: Popular gives performance off, subtitle off, span on. Trending gives
    // performance off, subtitle on, span off. Top Performers gives performance on, subtitle off,
    // span on. New and any other tag give performance on, subtitle on, span off.
    val isPerformanceEnabled = !isPopular && tag != "Trending"
    val isSubtitleEnabled = !isPopular && tag != "Top Performers"
    val isSpanEnabled = isPopular || tag == "Top Performers"

    // With no state for the tag, the list is empty but isMoreData falls back to true, so the list
    // does not report itself as exhausted. Item clicks carry the source chosen above and this
    // state's current span, while deeplink clicks always report DISCOVER_PORTFOLIO instead.
    baseTagPortfolioContent(
        modifier = modifier.fillMaxWidth(),
        portfolios = currentState?.portfolios?.value ?: emptyList(),
        header = if (showFilter && tag == "Top Performers") {
            {
                PerformanceSpanFilter(filterDelegate, state, onDiscoverIntent)
            }
        } else {
            null
        },
        config = BaseTagPortfolioConfiguration(
            isPerformanceEnabled = isPerformanceEnabled,
            performanceSpan = state.currentSpan,
            isPopular = isPopular,
            isSubtitleEnabled = isSubtitleEnabled,
            isSpanEnabled = isSpanEnabled,
        ),
        isComposite = isComposite,
        isLoadingMore = currentState?.isLoadingMore.orEmpty(),
        isMoreData = currentState?.isMoreData ?: true,
        onClickItem = { portfolio ->
            onClickItem.invoke(portfolio, from, state.currentSpan)
        },
        tag = currentState?.tag.orEmpty(),
        showSubtitle = showSubtitle,
        onDeeplinkClick = {
            onDiscoverIntent.invoke(
                DiscoverIntentDelegate.PortfolioView(
                    it,
                    ReviewPortfolioFrom.DISCOVER_PORTFOLIO
                )
            )
        }
    )
}
