package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import com.telnero.core.BrowserEngine
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toggleFormInputElements

/** Re-enable the native keyboard in the WebView. */
internal suspend fun BrowserEngine.enableKeyboard() {
    // Undoes disableKeyboard by re-enabling the same form inputs.
    toggleFormInputElements(enable = true)
}
