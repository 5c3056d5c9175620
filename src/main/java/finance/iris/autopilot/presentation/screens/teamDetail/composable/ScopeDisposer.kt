package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Cancelling on dispose stops every coroutine launched in the scope.
 */
internal class ScopeDisposer(private val scope: CoroutineScope) : DisposableEffectResult {
    override fun dispose() {
        scope.cancel()
    }
}
