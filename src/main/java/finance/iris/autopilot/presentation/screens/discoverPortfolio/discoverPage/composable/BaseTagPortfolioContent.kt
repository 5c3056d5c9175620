/*
 * Adds one tag section of portfolios to a lazy list: an optional header, then the portfolio rows,
 * then an expand toggle. With fullList every portfolio is emitted. Otherwise only the first three
 * are emitted, and the rest follow when localExpanded is set. The caller owns both flags and flips
 * them through onClickMore and onClickLocalExpanded.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor

fun LazyListScope.baseTagPortfolioContent(
    modifier: Modifier,
    portfolios: List<MainPortfolio>,
    header: (@Composable (Modifier) -> Unit)?,
    configurationState: BaseTagPortfolioConfiguration,
    fullList: Boolean,
    showProgress: Boolean = false,
    showMore: Boolean = true,
    onClick: (MainPortfolio) -> Unit,
    tag: String,
    isStickyHeader: Boolean = false,
    localExpanded: Boolean = false,
    onClickLocalExpanded: () -> Unit = {},
    onClickMore: () -> Unit = {},
) {

    // Only one of these two branches can run, so the header is added once, either pinned or as a
    // normal scrolling item.
    if (header != null && isStickyHeader) {
        stickyHeader { header(modifier) }
    }

    if (header != null && !isStickyHeader) {
        item { header(modifier) }
    }

    if (fullList) {
        // Appending tag to the key keeps keys unique when the same portfolio appears in several
        // tag sections of one lazy list, since lazy lists reject duplicate keys.
        items(
            items = portfolios,
            key = { it.portfolioKey.toString().plus(tag) },
        ) { portfolio ->
            Column {
                // The rank comes from the full list, so rows are numbered from 1 whichever slice
                // they come from.
                DiscoverPortfolioItem(
                    mainPortfolio = portfolio,
                    configuration = configurationState,
                    onClick = onClick,
                    index = portfolios.indexOf(portfolio) + 1,
                )
                Divider(color = APColor.paletteC)
            }
        }
    } else {
        // On a list of three or fewer portfolios this takes all of them, and the later drop(3)
        // gives an empty list.
        val topThreePortfolios: List<MainPortfolio> = portfolios.take(3)
        items(
            items = topThreePortfolios,
            key = { it.portfolioKey.toString().plus(tag) }
        ) { portfolio ->
            Column {
                DiscoverPortfolioItem(
                    mainPortfolio = portfolio,
                    configuration = configurationState,
                    onClick = onClick,
                    index = portfolios.indexOf(portfolio) + 1,
                )
                Divider(color = APColor.paletteC)
            }
        }
        // The rest of the list is only shown once it was expanded locally
        if (localExpanded) {
            // With five portfolios this yields the fourth and fifth, which the full-list lookup
            // numbers 4 and 5.
            val remainingPortfolios: List<MainPortfolio> = portfolios.drop(3)
            items(
                items = remainingPortfolios,
                key = { it.portfolioKey.toString().plus(tag) }
            ) { portfolio ->
                Column {
                    DiscoverPortfolioItem(
                        mainPortfolio = portfolio,
                        configuration = configurationState,
                        onClick = onClick,
                        index = portfolios.indexOf(portfolio) + 1,
                    )
                    Divider(color = APColor.paletteC)
                }
            }
        }
    }

    // With three or fewer portfolios there is nothing hidden, so no toggle is added. The toggle
    // reads expanded from fullList and showLess from localExpanded.
    if (portfolios.size > 3 && showMore) {
        item {
            with(ExpandToggleItem(
                onClick = onClickMore,
                expanded = fullList,
                showLess = localExpanded,
                showProgress = showProgress,
                onToggle = onClickLocalExpanded,
            )) { Content() }
        }
    }
}
