/*
 * Implements one NavigationInterceptor for two callers, with kind choosing how owner and target
 * are cast. Kind 0 forwards to CreateAccountInAppViewModel.interceptNavigation with a BrokerName.
 * Any other kind treats target as a callback and logs before and after calling it through the
 * delegate.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp

import com.telnero.core.capabilities.NavigationInterceptor
import com.telnero.core.capabilities.NavigationRequest
import com.telnero.core.capabilities.NavigationResult
import com.telnero.core.capabilities.NavigationTrigger
import com.telnero.core.urlLabel
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.BrowserEngineBackedWebViewBuilderDelegate

/**
 * The constructor does no type checks, so a wrong owner or target for the given kind throws
 * ClassCastException only on the first intercept.
 */
class NavigationInterceptorDispatch(val kind: Int, val owner: Any, val target: Any) :
    NavigationInterceptor {
    override fun intercept(request: NavigationRequest): NavigationResult {
        return when (kind) {
            0 -> {
                val viewModel = owner as CreateAccountInAppViewModel
                val brokerName = target as BrokerName
                viewModel.interceptNavigation(requestUrl = request.url, brokerName = brokerName)
            }

            else -> {
                val requestUrl = request.url
                val delegate = owner as BrowserEngineBackedWebViewBuilderDelegate
                @Suppress("UNCHECKED_CAST")
                val result = target as (String?, NavigationRequest) -> Boolean
                val currentUrl = delegate.engineState.value?.state?.value?.url
                delegate.logDebug(
                    "navigationInterceptor.invoke",
                    "current=${currentUrl.urlLabel()} request=${requestUrl.urlLabel()} method=${request.method} " +
                        "trigger=${NavigationTrigger.LINK_CLICK} isRedirect=${request.isRedirect} isUserInitiated=${request.isUserInitiated}",
                )
                // The callback gets the engine's current URL, which is null when there is no
                // engine or state, plus the full request; true means the app handled it.
                val consumed =
                    result.invoke(
                        currentUrl,
                        request,
                    )
                delegate.logDebug(
                    "navigationInterceptor.result",
                    "request=${requestUrl.urlLabel()} consumedByApp=$consumed",
                )

                // This branch returns only ConsumedByApp or Allow, never Block.
                if (consumed) NavigationResult.ConsumedByApp else NavigationResult.Allow
            }
        }
    }

}
