package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.PlaidAccountsState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import kotlinx.coroutines.flow.StateFlow

/**
 * Step for Plaid account selection
 */
interface PlaidAccountsStep : BaseStep {
    /**
     * Token needed for Plaid Link initialization
     */
    val linkToken: String?
    
    /**
     * State flow for UI observation
     */
    val accountsState: StateFlow<PlaidAccountsState>

    /**
     * Called when loading spinner should be hidden
     */
    fun hideLoading()

    /**
     * Called when loading spinner should be shown
     */
    fun showLoading()
    
    /**
     * Called when user dismisses error
     */
    fun dismissError()
}
