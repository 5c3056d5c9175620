/*
 * Runs the Plaid frame step through a private state flow whose flags tell the UI to load a URL in
 * a secondary WebView, open one in Custom Tabs, or show a blocking screen or spinner. Each request
 * method sets a URL and an OAuth flow type, and the matching clear method resets it once the UI
 * has acted, so each request is used once. Login navigation happens once per instance and posts
 * two events in a fixed order. Take-photo navigation is debounced by a one-second job, and Plaid
 * account navigation posts a new accounts step with loading already on.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.analytics.analytics.PlaidOAuthFlowType
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.PlaidFrameState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event.WebBackendEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseStepHelper
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.GeneralLogin
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Plaid Frame step - intermediate screen during OAuth or verification
 */
class RobinhoodPlaidFrame : BaseStepHelper(), PlaidFrameStep {
    private val stateFlow = MutableStateFlow(
        PlaidFrameState()
    )

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds the pending take-photo navigation so that a newer call can cancel it.
     */
    private var navigationJob: kotlinx.coroutines.Job? = null

    override val screenName = BrokerConnectStepName.PLAID_FRAME_VIEW
    override val state: StateFlow<PlaidFrameState> = stateFlow.asStateFlow()

    /**
     * Clear the secondary URL after it has been loaded in the new WebView
     */
    override fun clearSecondaryUrl() {
        // Clearing both the flag and the URL keeps the UI from loading the same URL again on a
        // later state emission.
        stateFlow.update { 
            it.copy(
                shouldLoadNewURLInNewWebview = false,
                url = null
            )
        }
    }

    override fun hideBlockingScreen() {
        stateFlow.update { it.copy(showBlockingScreen = false) }
    }

    override fun hideLoading() {
        stateFlow.update { it.copy(isLoading = false) }
    }

    override fun clearAuthUrls() {
        // Clearing the URL stops the Custom Tab from being opened a second time. The blocking
        // screen then covers the frame until hideBlockingScreen is called.
        stateFlow.update { currentState ->
            currentState.copy(
                openInChromeCustomTabsUrl = null,
                showBlockingScreen = true
            )
        }
    }
    
    override fun navigateLogin(
        state: BaseJsonSteps.LoginStep
    ) {
        // Only the first call acts, because nothing here resets loginHandled to false.
        if (loginHandled.not()) {
            loginHandled = true
            scope.launch {
                // Both events come from the same coroutine, so ReLoginState is always set before
                // OnBack moves to a GeneralLogin step.
                WebBackendInstitutionConnectViewModel.setEvent(
                    WebBackendEvent.ReLoginState
                )

                WebBackendInstitutionConnectViewModel.setEvent(
                    WebBackendEvent.OnBack(
                        GeneralLogin(true)
                    )
                )
            }
        }
    }

    private var loginHandled = false

    override fun navigatePlaidAccounts(linkToken: String?, accounts: List<Props.Accounts>) {
        // The accounts step starts with isLoading true, so the spinner shows before Plaid Link
        // opens and stays until that step's hideLoading is called.
        val newState = RobinhoodPlaidAccounts(
            accounts = accounts,
            linkToken = linkToken
        ).also { it.showLoading() } // Show loading while opening Plaid Link

        WebBackendInstitutionConnectViewModel.setEvent(
            WebBackendEvent.OnNavigateStep(newState)
        )
    }

    override fun navigateTakePhoto(
        m: Props?
    ) {
        // Cancel any pending navigation
        navigationJob?.cancel()

        // Schedule navigation with 1 second delay
        navigationJob = scope.launch {
            delay(1000)
            ensureActive() // In case it was cancelled mid-delay
            // Calls the base navigation from the IO scope, not from the caller's thread.
            super.navigateTakePhoto(m)
        }
    }

    /**
     * Opens a URL in a secondary WebView
     */
    override fun showSecondaryWebView(url: String?) {
        logE("WebViewTest", "showSecondaryWebView " + url)

        // After clearSecondaryUrl resets the URL and flag, plaidOAuthFlowType stays WEBVIEW.
        stateFlow.update {
            it.copy(
                shouldLoadNewURLInNewWebview = true,
                url = url,
                plaidOAuthFlowType = PlaidOAuthFlowType.WEBVIEW
            )
        }
    }

    /**
     * Opens a URL in Chrome Custom Tabs (for OAuth flows)
     */
    override fun openOAuthInCustomTabs(url: String?) {
        logE("WebViewTest", "openOAuthInCustomTabs " + url)
        // The blocking screen is left as it is here; clearAuthUrls turns it on once the UI has
        // opened the tab.
        stateFlow.update {
            it.copy(
                openInChromeCustomTabsUrl = url,
                plaidOAuthFlowType = PlaidOAuthFlowType.CUSTOM_TABS
            )
        }
    }
}
