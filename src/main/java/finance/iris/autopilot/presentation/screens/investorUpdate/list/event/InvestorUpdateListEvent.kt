/*
 * Navigation requests from the investor update list: open one update by its key, or go back.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.list.event

sealed class InvestorUpdateListEvent {
    data class NavigateToInvestorUpdate(
        val contentKey: Int
    ) : InvestorUpdateListEvent()

    data object NavigateBack : InvestorUpdateListEvent()
}
