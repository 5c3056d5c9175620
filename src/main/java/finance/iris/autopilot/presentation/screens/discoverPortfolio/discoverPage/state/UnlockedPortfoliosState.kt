/*
 * Pairs a loading flag with a wrapped list of MainPortfolio; by default it is not loading and the
 * list is empty.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.utils.ImmutableWrapper

data class UnlockedPortfoliosState(
    val isLoading: Boolean = false,
    val portfolios: ImmutableWrapper<List<MainPortfolio>> = ImmutableWrapper(emptyList())
)
