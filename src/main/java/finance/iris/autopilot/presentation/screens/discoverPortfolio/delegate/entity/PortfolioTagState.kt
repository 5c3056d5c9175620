/*
 * Holds one tag's portfolio list together with a loading-more flag, a more-data flag and optional
 * error text.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Only isMoreData, tag and portfolios lack defaults, so callers must always supply them.
 */
data class PortfolioTagState(
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val isMoreData: Boolean,
    val tag: String,
    val portfolios: ImmutableWrapper<List<MainPortfolio>>,
)
