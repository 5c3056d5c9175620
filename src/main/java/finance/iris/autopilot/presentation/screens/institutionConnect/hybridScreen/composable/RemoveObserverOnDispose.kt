/*
 * Unregisters a PermissionResumeObserver from the given lifecycle when the owning DisposableEffect
 * is disposed, pairing with the addObserver call made when that effect starts.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

internal class RemoveObserverOnDispose(
    private val lifecycleOwner: LifecycleOwner,
    private val resumeObserver: PermissionResumeObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(resumeObserver)
    }

}
