package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.PlaidFrameState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import kotlinx.coroutines.flow.StateFlow

/**
 * Step for Plaid Frame WebView (intermediate step during OAuth/verification)
 */
interface PlaidFrameStep : BaseStep {
    /**
     * State flow for UI observation
     */
    val state: StateFlow<PlaidFrameState>

    /**
     * Called when URL is cleared after being loaded in secondary WebView
     */
    fun clearSecondaryUrl()

    /**
     * Called when the Custom Tabs URL is cleared after being opened; blocks the frame meanwhile
     */
    fun clearAuthUrls()

    /**
     * Called when the blocking screen should be hidden
     */
    fun hideBlockingScreen()

    /**
     * Called when the frame loading indicator should be hidden
     */
    fun hideLoading()

    /**
     * Called when Plaid requests to open a secondary WebView
     */
    fun showSecondaryWebView(url: String?)

    /**
     * Called when Plaid requests to open OAuth flow in Chrome Custom Tabs
     */
    fun openOAuthInCustomTabs(url: String?)
}
