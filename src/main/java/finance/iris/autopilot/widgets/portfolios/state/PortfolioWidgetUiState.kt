/*
 * An immutable snapshot of the portfolio widget, with lookups that pick a portfolio by index and
 * then its data for one chosen historical span.
 */
package finance.iris.autopilot.widgets.portfolios.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.widgets.common.GeneralStateWidget
import finance.iris.autopilot.widgets.portfolios.entity.MySlavePortfolioInfo
import finance.iris.autopilot.widgets.portfolios.entity.MySpan

data class PortfolioWidgetUiState(
    val error: AppError? = null,
    val portfolios: List<MySlavePortfolioInfo> = emptyList(),
    val currentState: GeneralStateWidget = GeneralStateWidget.LOADING,
    val isLoading: Boolean = false
) {
    fun currentPortfolio(currentIndex: Int): MySlavePortfolioInfo? {
        // Any index outside the list, including every index on an empty list, yields null instead
        // of throwing.
        return portfolios.getOrNull(currentIndex)
    }

    fun getCurrentSpan(
        currentIndex: Int,
        selectedHistoricalSpan: PerformanceHistoricalSpan,
    ): MySpan? {
        val currentPortfolio = currentPortfolio(currentIndex)
        var mySpan: MySpan? = null
        currentPortfolio?.let {
            // The first matching span wins; the result stays null when the portfolio is missing,
            // its spans are null, or nothing matches.
            mySpan = it.spans?.find { span -> span.span == selectedHistoricalSpan }
        }
        return mySpan
    }
}
