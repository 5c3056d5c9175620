/*
 * Bundles the display options for a tagged portfolio item. Only isPerformanceEnabled must be
 * given; the other flags default to off, and the performance span and tag default to null.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio

data class BaseTagPortfolioConfiguration(
    val isPerformanceEnabled: Boolean,
    val currentPerformance: MainPortfolio.PortfolioPerformanceSpan? = null,
    val isAUMEnabled: Boolean = false,
    val enablePerformanceSubtitle: Boolean = false,
    val isNewEnabled: Boolean = false,
    val isCounterEnabled: Boolean = false,
    val tag: String? = null,
)
