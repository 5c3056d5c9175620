/*
 * Tells whether the given account equals the selection held in the view model's state.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.domain.full.models.broker.FinancialInfo

class AlreadySelectedCheck(
    private val viewModel: SelectBrokerAccountViewModel,
    private val info: FinancialInfo
) {
    fun check(): Boolean {
        val selected = viewModel._stateFlow.value.selectedPortfolio
        return (info == selected)
    }
}
