/*
 * Title, description and button labels shown by the WebView validation dialog.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.webview

internal data class WebViewModalContent(
    val title: String,
    val description: String,
    val primaryLabel: String,
    val secondaryLabel: String,
)
