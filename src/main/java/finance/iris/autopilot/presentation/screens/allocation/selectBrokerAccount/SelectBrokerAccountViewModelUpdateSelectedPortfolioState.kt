/*
 * Replaces the financial info and disconnected-alert flag in the view model's state in one atomic
 * update, copying every other field from the previous state.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import kotlinx.coroutines.flow.update

internal suspend fun SelectBrokerAccountViewModel.updateSelectedPortfolioStateBody(
    info: FinancialInfo,
    showDisconnectedAlert: Boolean,
) {
    _stateFlow.update { old ->
        old.copy(
            financialInfo = info,
            showDisconnectedAlert = showDisconnectedAlert,
        )
    }
}
