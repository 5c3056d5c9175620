/*
 * Chooses the selected challenge type on the page and submits it, running two scripts through the
 * delegate, selection first and submission second.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.runtime.State
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.Options2FAState
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toJsStringLiteral

suspend fun selectChallengeType(
    webViewBuilderDelegate: WebViewBuilderDelegate,
    state: State<Options2FAState>
        ){

    val state = state.value

    // With no selection an empty string is passed to the page function.
    val challengeOption = state.currentSelection?.value?:""

    // The value goes through toJsStringLiteral before being placed inside the call.
    val script = "selectChallengeTypeOption(${challengeOption.toJsStringLiteral()})"

    val script2 = """
        submitChallengeType()
    """.trimIndent()

    webViewBuilderDelegate.executeScript(script)
    webViewBuilderDelegate.executeScript(script2)
}
