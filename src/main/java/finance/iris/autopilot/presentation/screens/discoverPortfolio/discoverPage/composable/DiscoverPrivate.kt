package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

internal fun LazyListScope.renderPrivatePortfolios(
    isTagEmpty: Boolean,
    unlockedPortfoliosState: UnlockedPortfoliosState,
    onUnlock: () -> Unit,
    onClickItem: (MainPortfolio, ReviewPortfolioFrom) -> Unit,
    modifier: Modifier,
) {
    val privatePortfolios = unlockedPortfoliosState.portfolios.value
    // Passed to the header; true when no tag is set or at least one private portfolio is unlocked.
    val showAlways = isTagEmpty || privatePortfolios.isNotEmpty()

    val header: @Composable () -> Unit = {
        PrivatePortfoliosHeader(
            showAlways = showAlways,
            isTagEmpty = isTagEmpty,
            privatePortfolios = privatePortfolios,
            onUnlock = onUnlock
        )
    }
    // While loading, only the placeholder and header render, and the current list is ignored.
    if (unlockedPortfoliosState.isLoading) {
        addContentLoading(modifier = modifier, header = header)
    } else {
        // An empty list becomes a single empty-state item that still offers unlock.
        if (privatePortfolios.isEmpty()) {
            item {
                PrivatePortfoliosEmptyState(
                    modifier = modifier,
                    header = header,
                    isTagEmpty = isTagEmpty,
                    onUnlock = onUnlock
                )
            }
        } else {
            // Private portfolios show without performance, subtitle or span, and every click
            // reports PRIVATE.
            baseTagPortfolioContent(
                modifier = modifier,
                portfolios = privatePortfolios,
                header = header,
                config = BaseTagPortfolioConfiguration(
                    isPerformanceEnabled = false,
                    isPopular = false,
                    isSubtitleEnabled = false,
                    isCompact = false,
                    isSpanEnabled = false,
                ),
                isComposite = false,
                onClickItem = { portfolio ->
                    onClickItem.invoke(portfolio, ReviewPortfolioFrom.PRIVATE)
                },
                tag = "private",
            )
        }
    }
}
