/*
 * Events for the investor update detail screen; the only case is navigating back.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.detail.event

sealed class InvestorUpdateDetailEvent {
    data object NavigateBack : InvestorUpdateDetailEvent()
}
