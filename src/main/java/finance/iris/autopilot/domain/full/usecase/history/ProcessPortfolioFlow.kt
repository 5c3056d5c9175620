/*
 * Turns one slave portfolio into a flow that emits a single process result, picking the subscribed
 * or unsubscribed path by whether the portfolio's team key is subscribed.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun AvailableTradesUseCase.processPortfolioFlow(
    results: AvailableTradesUseCase.DataResults,
    portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
): Flow<AvailableTradesUseCase.PortfolioProcessResult> = flow {
    val matchingTeamPortfolio = results.teamPortfolios
        ?.firstOrNull { it.portfolioKey == portfolio.masterPortfolioKey }
        ?: run {
            // If the team portfolio list is null, or no entry's key matches the master portfolio
            // key, the flow emits a default result and stops.
            emit(AvailableTradesUseCase.PortfolioProcessResult())
            return@flow
        }

    val isSubscribedToTeam = results.subscribedTeamKeys.contains(portfolio.teamKey)

    val result = if (isSubscribedToTeam) {
        coroutineScope { processSubscribedPortfolioAsync(portfolio, this@processPortfolioFlow) }
    } else {
        coroutineScope { processUnsubscribedPortfolioAsync(portfolio) }
    }

    emit(result)
}
