/*
 * Serves as the body of a Compose disposable effect. When the effect enters composition, it builds
 * an AutoNotifyOnStopObserver from the three shared state holders and registers it on the
 * process-wide lifecycle. On disposal it removes that same observer instance, so the observer
 * stays registered only while the effect is in composition.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ProcessLifecycleOwner
import com.telnero.core.BrowserEngine
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice.DeviceApprovalBaseStep

class ProcessLifecycleEffect(
    val approvalVmRef: MutableState<DeviceApprovalBaseStep?>,
    val engineRef: MutableState<BrowserEngine?>,
    val hasResumedFromSettings: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(
        scope: DisposableEffectScope
    ): DisposableEffectResult {
        // The process lifecycle tracks the app as a whole rather than one activity or screen.
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        val autoNotifyObserver =
            AutoNotifyOnStopObserver(
                approvalVmRef = approvalVmRef,
                engineRef = engineRef,
                hasResumedFromSettings = hasResumedFromSettings,
            )
        processLifecycleOwner.lifecycle.addObserver(autoNotifyObserver)
        return scope.onDispose {
            processLifecycleOwner.lifecycle.removeObserver(autoNotifyObserver)
        }
    }
}
