/*
 * Runs the connected-accounts screen by turning ConnectedAccountIntent values into work on the
 * portfolio and brokerage-edit delegates, whose members this class takes on through Kotlin
 * interface delegation. Each handler launches in viewModelScope, so the work is cancelled when the
 * ViewModel is cleared. One-shot results such as toasts go out through a channel exposed as a
 * Flow, while the edit selection and loading state live in the delegate's editBrokerageState.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.presentation.activity.composable.ToastDisplayType
import finance.iris.autopilot.presentation.screens.delegate.FinancialPortfolioDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.delegate.EditConnectedBrokerageDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.event.ConnectedAccountEvent
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.ConnectedAccountIntent
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ConnectedAccountViewModel @Inject constructor(
    financialPortfolioDelegate: FinancialPortfolioDelegate,
    editConnectedBrokerageDelegate: EditConnectedBrokerageDelegate
) : ViewModel(), FinancialPortfolioDelegate by financialPortfolioDelegate,
    EditConnectedBrokerageDelegate by editConnectedBrokerageDelegate {

    private val _event = CustomChannel<ConnectedAccountEvent>(null)
    /**
     * receiveAsFlow hands each event to a single collector, so a toast is consumed once rather
     * than replayed to every observer.
     */
    val event: Flow<ConnectedAccountEvent> = _event.channel.receiveAsFlow()

    init {
        // Connected accounts are checked as soon as the ViewModel is created, before the screen
        // sends any intent.
        onProceedIntent(ConnectedAccountIntent.ValidateConnectedAccounts)
    }

    private fun pressedDisconnectPortfolio() {
        viewModelScope.launch {
            // The selected keys are read before any state change, so the delete uses the selection
            // as it was when the user pressed disconnect.
            val portfolioKeys = editBrokerageState.value.portfolioSelected.value
            onProceedIntent(EditBrokerageIntentDelegate.StartLoading)

            // Both outcomes reset the edit state; they differ only in the toast type and in the
            // buying-power refresh.
            deleteFinancialPortfolios(portfolioKeys).apply {
                if (isSuccess) {
                    onProceedIntent(EditBrokerageIntentDelegate.CleanState)
                    _event.send(
                        ConnectedAccountEvent.ShowToast(
                            ToastDisplayType.SUCCESS
                        )
                    )
                    // Buying power is refreshed only after a successful delete, since a failed one
                    // leaves the portfolios unchanged.
                    triggerRefreshBuyingPower()
                } else {
                    onProceedIntent(EditBrokerageIntentDelegate.CleanState)
                    _event.send(
                        ConnectedAccountEvent.ShowToast(
                            ToastDisplayType.ERROR
                        )
                    )
                }
            }
        }
    }

    private fun refreshBuyingPower() {
        viewModelScope.launch {
            triggerRefreshBuyingPower()
        }
    }

    private fun validateConnectedPortfolios() {
        viewModelScope.launch {
            loadFinancialInstructions(false)
        }
    }

    /**
     * The exhaustive when makes each ConnectedAccountIntent map to exactly one private handler.
     */
    fun onProceedIntent(intent: ConnectedAccountIntent) {
        when (intent) {
            ConnectedAccountIntent.PressedDisconnectPortfolio -> pressedDisconnectPortfolio()
            ConnectedAccountIntent.ValidateConnectedAccounts -> validateConnectedPortfolios()
            ConnectedAccountIntent.RefreshBuyingPower -> refreshBuyingPower()
        }
    }
}
