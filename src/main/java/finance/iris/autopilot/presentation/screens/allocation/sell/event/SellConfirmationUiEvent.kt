/*
 * One-off sell confirmation signals: go back, delete a portfolio by setting key, or finish.
 */
package finance.iris.autopilot.presentation.screens.allocation.sell.event

sealed class SellConfirmationUiEvent {
    data object NavigateBack : SellConfirmationUiEvent()

    data class DeletePortfolio(val autoPilotSettingKey: Int) : SellConfirmationUiEvent()

    data object OnComplete : SellConfirmationUiEvent()
}
