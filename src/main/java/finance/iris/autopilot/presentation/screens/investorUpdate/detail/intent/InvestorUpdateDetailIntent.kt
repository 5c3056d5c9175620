/*
 * Actions sent from the investor update detail screen; the content sends LinkClicked on every tap
 * of either link row.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.detail.intent

sealed class InvestorUpdateDetailIntent {
    data object NavigateBack : InvestorUpdateDetailIntent()

    data object LinkClicked : InvestorUpdateDetailIntent()
    data object LoadInitialData : InvestorUpdateDetailIntent()
}
