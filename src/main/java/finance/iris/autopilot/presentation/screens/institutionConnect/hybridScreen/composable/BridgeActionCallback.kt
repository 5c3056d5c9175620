/*
 * Packs three different actions for the hybrid institution-connect screen into one callable
 * object, picked by which constructor built it. Each constructor stores its arguments in the
 * untyped slots first, second, third and state, and sets mode. invoke casts the slots back to the
 * same types before acting. Mode 0 handles a return from settings during device approval, mode 1
 * starts the next two-factor step, and any other mode handles back navigation in the Plaid frame.
 * Suspending work is launched in the stored scope, so invoke returns before that work finishes.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.telnero.core.BrowserEngine
import com.telnero.core.EngineType
import com.telnero.core.writeEngineLogDefault
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.PlaidFrameState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice.DeviceApprovalBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidFrameStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BridgeActionCallback : () -> Unit {
    /**
     * Selects the branch in invoke; the constructors set 0, 1 or 2, and every value other than 0
     * and 1 takes the Plaid branch.
     */
    val mode: Int
    val first: Any
    val second: Any
    val third: Any
    val scope: CoroutineScope
    val state: State<*>

    constructor(
        engineType: EngineType,
        delegate: WebViewBuilderDelegate,
        approvalVm: DeviceApprovalBaseStep,
        scope: CoroutineScope,
        hasResumedFromSettings: MutableState<Boolean>,
    ) {
        mode = 0
        first = engineType
        second = delegate
        third = approvalVm
        this@BridgeActionCallback.scope = scope

        this@BridgeActionCallback.state = hasResumedFromSettings
    }

    constructor(
        intentFlow: (WebBackendIntent) -> Unit,
        selectedBroker: BrokerName,
        scope: CoroutineScope,
        delegate: WebViewBuilderDelegate,
        showTrustedDeviceHelpModal: MutableState<Boolean>,
    ) {
        mode = 1
        first = intentFlow
        // The broker goes in third and the delegate in second, not in argument order; invoke reads
        // them from those same slots, so both places must change together.
        third = selectedBroker
        this@BridgeActionCallback.scope = scope
        second = delegate
        this@BridgeActionCallback.state = showTrustedDeviceHelpModal
    }

    constructor(
        plaidFrameVM: PlaidFrameStep,
        oauthErrorEndRedirectCallback: MutableState<() -> Unit>,
        scope: CoroutineScope,
        frameState: MutableState<PlaidFrameState>,
        browserEngine: MutableState<BrowserEngine?>,
    ) {
        mode = 2
        first = plaidFrameVM
        state = oauthErrorEndRedirectCallback
        this@BridgeActionCallback.scope = scope
        second = frameState
        third = browserEngine
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                val engineType = first as EngineType
                val delegate = second as WebViewBuilderDelegate
                val approvalVm = third as DeviceApprovalBaseStep
                val hasResumedFromSettings = state as MutableState<Boolean>
                // Clearing the flag at the end makes later calls do nothing until it is set to
                // true again, so one resume triggers this work once.
                if (hasResumedFromSettings.value) {
                    writeEngineLogDefault(
                        engineType.name,
                        "mfa.resume",
                        "hasEngine=${delegate.browserEngine.value != null}" +
                            " step=${approvalVm.screenName}",
                        1,
                        "ApprovalDeviceContent",
                    )
                    // Re-open the bridge on resume, clearing the dedup state first.
                    delegate.resetBridgeDedup()
                    delegate.reconnectBridgeAfterResume()
                    // approvalDeviceOnResume runs in a coroutine, so fake loading starts and the
                    // flag is cleared without waiting for it to finish.
                    scope.launch {
                        approvalDeviceOnResume(delegate)
                    }
                    approvalVm.startFakeLoading()
                    hasResumedFromSettings.value = false
                }
            }
            1 -> {
                val intentFlow = first as (WebBackendIntent) -> Unit
                val selectedBroker = third as BrokerName
                val delegate = second as WebViewBuilderDelegate
                val showTrustedDeviceHelpModal = state as MutableState<Boolean>
                // The loading intent is sent before either routine is launched, whatever the
                // broker.
                intentFlow(WebBackendIntent.OnLoading)
                // Wells Fargo uses the first two-factor routine and every other broker uses the
                // second; both get the same delegate and help-modal state.
                when (selectedBroker) {
                    BrokerName.WELLS_FARGO -> {
                        scope.launch {
                            choose2FAOnPressedNextFirst(delegate, showTrustedDeviceHelpModal)
                        }
                    }
                    else -> {
                        scope.launch {
                            choose2FAOnPressedNextSecond(delegate, showTrustedDeviceHelpModal)
                        }
                    }
                }
            }
            else -> {
                val plaidFrameVM = first as PlaidFrameStep
                val oauthErrorEndRedirectCallback = state as MutableState<() -> Unit>
                val frameState = second as MutableState<PlaidFrameState>
                val browserEngine = third as MutableState<BrowserEngine?>
                // The checks run in order: a pending OAuth redirect wins over the new-webview
                // case, and when neither is set the stored callback runs.
                if (frameState.value.waitingForOAuthRedirect) {
                    plaidFrameVM.resetFrame()
                    oauthErrorEndRedirectCallback.value()
                } else if (frameState.value.shouldLoadNewURLInNewWebview) {
                    val engine = browserEngine.value
                    // This is false when there is no engine or the engine has no state, so a
                    // missing engine falls through to the clean-up branch.
                    val canGoBack = engine?.state?.value?.canGoBack == true
                    if (canGoBack && engine != null) {
                        // Go back inside the page rather than exiting.
                        scope.launch {
                            plaidPressedBackGoBack(engine)
                        }
                    } else {
                        // When there is no page history to go back to, the auth URLs are cleared
                        // and the engine, if one is held, is destroyed.
                        plaidFrameVM.clearAuthUrls()
                        browserEngine.value?.destroy()
                    }
                } else {
                    oauthErrorEndRedirectCallback.value()
                }
                return
            }
        }
    }
}
