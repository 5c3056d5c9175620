/*
 * Ties the delegate's enableKeyboard call to Compose disposal: when the owning DisposableEffect
 * leaves composition or its key changes, dispose re-enables the keyboard.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.DisposableEffectResult

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate

internal class EnableKeyboardOnDispose(
    private val webViewBuilderDelegate: WebViewBuilderDelegate,
) : DisposableEffectResult {
    override fun dispose() {
        webViewBuilderDelegate.enableKeyboard()
    }

}
