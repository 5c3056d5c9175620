/*
 * Sends the LPOA agreement navigation event while a preload for the same broker and portfolio runs
 * alongside it.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.presentation.screens.home.event.HomeUiEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun HomeViewModel.navigateToLpoaAgreement(
    portfolioId: Int,
    teamId: Int,
    lpoaStatus: LPOAStatus,
    brokerName: BrokerName?,
) {
    // coroutineScope suspends until both the launched preload and the event send finish; if the
    // preload fails, the scope is cancelled and the error is rethrown.
    coroutineScope {
        launch { LpoaAgreementPreloader(this@navigateToLpoaAgreement, brokerName, portfolioId).run() }
        _event.send(
            HomeUiEvent.NavigateToLPOAAgreement(
                portfolioKey = portfolioId,
                teamKey = teamId,
                lpoaStatus = lpoaStatus,
                brokerName = brokerName,
            ),
        )
    }
}
