/*
 * Checks whether the device's current System WebView provider is present and at least the minimum
 * version code read from remote config, and reports the outcome as a WebViewValidationResult. Any
 * exception thrown during the lookup is reported as Missing, the same as having no provider.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.webview

import android.content.Context
import android.webkit.WebView
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import javax.inject.Inject

class WebViewValidationDelegateImpl @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
) : WebViewValidationDelegate {
    override fun validate(context: Context, brokerName: BrokerName): WebViewValidationResult {
        // Read on every call, before the lookup, so a changed remote value takes effect on the
        // next validate.
        val minVersionCode = remoteConfigService.webViewMinVersionCode
        return try {
            // Null means no WebView provider package was found; both that case and any caught
            // exception end as Missing, so callers cannot tell them apart.
            val provider = WebView.getCurrentWebViewPackage()
            if (provider == null) {
                logE("WebViewValidationDelegate", "WebView provider missing")
                return WebViewValidationResult.Missing()
            }
            val versionInfo = WebViewVersionInfo(
                versionCode = provider.longVersionCode,
                versionName = provider.versionName,
                packageName = provider.packageName,
            )
            // The comparison is strictly less than: with a minimum of 500, version code 499 gives
            // UpdateRequired while 500 passes as Ready.
            if (versionInfo.versionCode < minVersionCode) {
                logE(
                    "WebViewValidationDelegate",
                    "WebView version ${versionInfo.versionCode} < min $minVersionCode (${versionInfo.packageName})",
                )
                return WebViewValidationResult.UpdateRequired(
                    versionInfo = versionInfo,
                    minVersionCode = minVersionCode,
                )
            }
            logE("WebViewValidationDelegate", "WebView OK: ${versionInfo.packageName} v${versionInfo.versionCode} ${versionInfo.versionName}")
            WebViewValidationResult.Ready(versionInfo)
        } catch (error: Exception) {
            logE("WebViewValidationDelegate", "WebView validation failed: ${error.message}")
            WebViewValidationResult.Missing()
        }
    }

    companion object
}
