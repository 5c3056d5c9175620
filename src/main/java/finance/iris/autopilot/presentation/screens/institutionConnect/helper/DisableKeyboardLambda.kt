package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import com.telnero.core.BrowserEngine
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toggleFormInputElements

/** Disable native keyboard from appearing in the WebView. */
internal suspend fun BrowserEngine.disableKeyboard() {
    // Disables the page's form inputs rather than hiding the keyboard directly.
    toggleFormInputElements(enable = false)
}
