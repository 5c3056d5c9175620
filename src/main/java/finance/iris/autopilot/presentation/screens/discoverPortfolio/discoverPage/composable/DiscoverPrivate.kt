/*
 * Adds the private-portfolios part of the discover list in one of three shapes: a loading
 * placeholder, a single empty-state item, or a full portfolio list. Each shape is topped by the
 * same PrivatePortfoliosSection header.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.EmptyPrivatePortfoliosContent
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

internal fun LazyListScope.renderPrivatePortfolios(
    isTagEmpty: Boolean,
    unlockedPortfoliosState: UnlockedPortfoliosState,
    onUnlock: () -> Unit,
    onClickItem: (MainPortfolio, ReviewPortfolioFrom) -> Unit,
    modifier: Modifier,
) {
    val privatePortfolios = unlockedPortfoliosState.portfolios.value
    // The section header is visible when no tag is selected or when there are private portfolios.
    // With a tag selected and no private portfolios, the header hides, yet the empty-state content
    // below still renders.
    val showAlways = isTagEmpty || privatePortfolios.isNotEmpty()

    val header: @Composable () -> Unit = {
        Column {
            PrivatePortfoliosSection(
                visible = showAlways,
                isFirst = isTagEmpty,
                privatePortfolios = privatePortfolios,
                onUnlock = onUnlock
            )
        }
    }
    // Loading takes precedence: even a non-empty list is replaced by the placeholder while
    // isLoading is true.
    if (unlockedPortfoliosState.isLoading) {
        addContentLoading(modifier = modifier, content = { header() })
    } else {
        // An empty result becomes one lazy item holding the header and the unlock prompt, so
        // onUnlock is reachable from both.
        if (privatePortfolios.isEmpty()) {
            item {
                Column(modifier) {
                    header()
                    EmptyPrivatePortfoliosContent(unlock = onUnlock)
                }
            }
        } else {
            // Private items show no performance, are passed with fullList set and report PRIVATE
            // as their source.
            baseTagPortfolioContent(
                modifier = modifier,
                portfolios = privatePortfolios,
                header = { header() },
                configurationState = BaseTagPortfolioConfiguration(isPerformanceEnabled = false),
                fullList = true,
                onClick = { portfolio ->
                    onClickItem.invoke(portfolio, ReviewPortfolioFrom.PRIVATE)
                },
                tag = "private",
            )
        }
    }
}
