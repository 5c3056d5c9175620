/*
 * Lifecycle observer that acts only on ON_STOP, and only while auto-notify is on: it sends the
 * automatic-notification intent, then resets the device approval step. The three holders are read
 * when the event arrives, so the latest flag, intent sink and step are used.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice.DeviceApprovalBaseStep

class AutoNotifyOnStopObserver(
    private val autoNotifyEnabled: MutableState<Boolean>,
    private val intentSinkState: MutableState<(WebBackendIntent) -> Unit>,
    private val deviceApprovalStep: MutableState<DeviceApprovalBaseStep>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Any other event, or ON_STOP with the flag off, does nothing.
        if (event == Lifecycle.Event.ON_STOP && autoNotifyEnabled.value) {
            intentSinkState.value.invoke(WebBackendIntent.TriggerAutomaticNotification)
            deviceApprovalStep.value.resetApprovalState()
        }
    }
}
