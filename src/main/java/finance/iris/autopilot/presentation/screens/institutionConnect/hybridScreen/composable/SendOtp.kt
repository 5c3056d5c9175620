/*
 * Tells the page which phone number was chosen and then triggers its OTP send, running two scripts
 * through the delegate with a short pause between them.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.State
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.Options2FAState
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toJsStringLiteral

/**
 * Handling Provided Number Click Flow Through JS.
 */
suspend fun sendOtp(
    webViewBuilderDelegate: WebViewBuilderDelegate,
    state: State<Options2FAState>
) {
    val state = state.value
    val options = state.options.value
    val selectedOption = state.currentSelection
    // indexOf compares with equals; with no selection, or a selection not in the list, the index
    // is -1 and is sent as is. For example, selecting the third option sends "2".
    val selectedOptionIndex = options.indexOf(selectedOption)
    // The index is converted to a string first, so the page function receives a string literal,
    // not a number.
    val script = "updateSMSNumber(${selectedOptionIndex.toString().toJsStringLiteral()})"
    val script2 = """
        sendOTP()
    """.trimIndent()

    webViewBuilderDelegate.executeScript(script)
    // Suspends for 50 ms between the two scripts; the pause is cancelled along with the calling
    // scope.
    kotlinx.coroutines.delay(50)
    webViewBuilderDelegate.executeScript(script2)
}
