package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import com.telnero.core.capabilities.NavigationInterceptor
import com.telnero.core.capabilities.NavigationRequest
import com.telnero.core.capabilities.NavigationResult

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidFrameStep
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel

/**
 * Navigation interceptor. For a [PlaidFrameStep] it blocks any navigation to URLs carrying
 * `oauth_state_id`; otherwise the request is handed to the [LPOAAgreementViewModel].
 */
class BrowserNavigationFilter(
    private val target: Any,
    private val kind: Int,
) : NavigationInterceptor {
    /**
     * Kind 0 needs a PlaidFrameStep target and any other kind needs an LPOAAgreementViewModel. A
     * mismatch throws ClassCastException on the first request.
     */
    override fun intercept(request: NavigationRequest): NavigationResult =
        when (kind) {
            // Clears the step's URLs and blocks handshake redirects carrying `oauth_state_id`.
            0 -> {
                val step = target as PlaidFrameStep
                // This is a plain substring match, so the marker counts anywhere in the URL,
                // including the query or fragment.
                if (request.url.contains("oauth_state_id")) {
                    step.clearSecondaryUrl()
                    step.clearAuthUrls()
                    NavigationResult.Block
                } else {
                    // Every URL without the marker loads unchanged.
                    NavigationResult.Allow
                }
            }
            else -> {
                (target as LPOAAgreementViewModel).onNavigationRequest(request)
            }
        }
}
