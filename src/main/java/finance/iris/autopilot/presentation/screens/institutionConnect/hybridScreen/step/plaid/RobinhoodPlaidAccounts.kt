/*
 * Keeps the account-selection step's UI state in one state flow, seeded with the given accounts
 * and exposed read-only for the UI to observe. The loading and error methods each change the state
 * through update and copy, touching only their own fields and keeping the rest. A general error
 * turns loading off and sets a fixed message whatever message is passed in. While that error is
 * set, login navigation is skipped until dismissError clears it.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.PlaidAccountsState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseStepHelper
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RobinhoodPlaidAccounts(
    accounts: List<Props.Accounts>,
    override val linkToken: String?
) : BaseStepHelper(), PlaidAccountsStep {

    override val screenName = BrokerConnectStepName.PLAID_VIEW
    /**
     * Only this class writes the state; the initial state holds the accounts list, and loading and
     * error start from PlaidAccountsState's defaults.
     */
    private val stateFlow = MutableStateFlow(
        PlaidAccountsState(ImmutableWrapper(accounts))
    )

    override val accountsState: StateFlow<PlaidAccountsState> = stateFlow.asStateFlow()
    
    override fun showLoading() {
        stateFlow.update { it.copy(isLoading = true) }
    }

    override fun hideLoading() {
        stateFlow.update { it.copy(isLoading = false) }
    }
    
    override fun dismissError() {
        stateFlow.update { it.copy(errorMessage = null) }
    }

    override fun sendGeneralError(message: String?) {
        stateFlow.update {
            it.copy(isLoading = false, errorMessage = AppError.UnexpectedError("Sorry, we were unable to verify your identity. Please try again."))
        }
    }
    
    override fun navigateLogin(
        state: BaseJsonSteps.LoginStep
    ) {
        // A visible error blocks the login step, so the user has to dismiss it before login
        // navigation can go ahead.
        if (stateFlow.value.errorMessage == null) {
            super.navigateLogin(state)
        }
    }
}
