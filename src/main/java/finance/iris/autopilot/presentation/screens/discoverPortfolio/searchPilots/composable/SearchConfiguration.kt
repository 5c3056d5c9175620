/*
 * Groups a portfolio click callback with flags that control which parts of a search screen appear
 * or are hidden.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable

data class SearchConfiguration(
    val onClickPortfolio: () -> Unit,
    val appBarVisible: Boolean,
    val isTabsVisible: Boolean,
    val isSpanVisible: Boolean,
    val isDiscoverPortfolioListVisible: Boolean,
    val isEmptyStateVisible: Boolean,
    val isDiscoverTabsVisible: Boolean,
    val noFoundedResults: Boolean
)
