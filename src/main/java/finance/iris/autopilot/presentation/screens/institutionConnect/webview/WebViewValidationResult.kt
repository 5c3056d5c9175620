/*
 * Outcome of a WebView check: usable, absent, or installed but below the required minimum version
 * code.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.webview

sealed class WebViewValidationResult {
    data class Ready(val versionInfo: WebViewVersionInfo? = null) : WebViewValidationResult()
    data class Missing(val versionInfo: WebViewVersionInfo? = null) : WebViewValidationResult()
    data class UpdateRequired(
        val versionInfo: WebViewVersionInfo,
        val minVersionCode: Long,
    ) : WebViewValidationResult()
}
