package finance.iris.autopilot.presentation.screens.institutionConnect.webview

import android.os.Handler
import android.os.Looper
import androidx.webkit.ProxyController
import androidx.webkit.WebViewFeature
import java.util.concurrent.Executor

object WebViewProxyConfigurator {

    /**
     * ProxyController completion callbacks are posted here, so they run on the main thread.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Clears any proxy override set on the Android System WebView.
     *
     * Guarded by [WebViewFeature.PROXY_OVERRIDE] so it is safe to call on
     * WebView versions that pre-date the [ProxyController] API; in that case
     * [onComplete] reports success right away. Failures are reported with
     * `false` and the error message.
     */
    fun clearProxyOverrideIfSupported(onComplete: ((Boolean, String?) -> Unit)? = null) {
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
            onComplete?.invoke(true, null)
            return
        }
        // Only a synchronous throw is caught here. Then onComplete runs on the caller's thread, as
        // on the unsupported path, not on the main thread.
        runCatching {
            ProxyController.getInstance().clearProxyOverride(
                Executor { mainHandler.post(it) },
                Runnable { onComplete?.invoke(true, null) },
            )
        }.onFailure { err ->
            onComplete?.invoke(false, err.message)
        }
    }
}
