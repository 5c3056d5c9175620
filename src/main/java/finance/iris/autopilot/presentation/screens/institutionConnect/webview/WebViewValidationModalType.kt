package finance.iris.autopilot.presentation.screens.institutionConnect.webview

/**
 * Why the system WebView check stopped the connect flow: no WebView at all (blocking), no WebView
 * but the page can open in a browser instead, or a WebView older than the minimum version.
 */
enum class WebViewValidationModalType {
    MissingWebView,
    MissingWebViewCanFallback,
    UpdateRequired,
}
