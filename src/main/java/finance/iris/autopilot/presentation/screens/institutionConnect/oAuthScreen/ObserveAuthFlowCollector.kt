/*
 * Handles the finished page load of the OAuth web view. It first tells the view model that the
 * page has loaded, then injects the consent script built for the current broker.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen

import com.telnero.core.BrowserEngine
import com.telnero.core.capabilities.JsCapable
import com.telnero.core.BrowserEvent

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.utils.buildConsentScript

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveAuthFlowCollector(private val model: OAuthInstitutionConnectViewModel, private val engine: BrowserEngine): FlowCollector<BrowserEvent> {

    /**
     * The event's content is ignored because only its arrival matters; the upstream flow already
     * filters events down to PageFinished.
     */
    override suspend fun emit(value: BrowserEvent) {
        onPageFinished()
    }

    private suspend fun onPageFinished() {
        logE(
            "OAuthInstitutionConnectViewModel",
            "lifecycleOnResume callbackTriggered: finishedddd"
        )

        // Runs before script injection, so the loaded state is set even when no script is run.
        model.webViewLoaded()

        // Blank scripts are skipped
        val script = model.oAuthState.value.brokerName.buildConsentScript().takeIf { it.isNotBlank() }
        // If the engine has no JsCapable capability, the script is skipped without an error.
        script?.let { engine.getCapability(JsCapable::class)?.executeScript(it) }
    }
}
