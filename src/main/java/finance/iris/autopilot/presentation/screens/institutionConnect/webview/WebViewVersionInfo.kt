/*
 * Version code, name and package of the installed WebView provider.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.webview

data class WebViewVersionInfo(
    val versionCode: Long,
    val versionName: String?,
    val packageName: String?,
)
