/*
 * Implements a disposable-effect result whose dispose does nothing, so leaving composition
 * releases nothing.
 */
package finance.iris.autopilot.presentation.common.webview

import androidx.compose.runtime.DisposableEffectResult

class APWebViewDisposableEffect : DisposableEffectResult {
    override fun dispose() {
    }
}
