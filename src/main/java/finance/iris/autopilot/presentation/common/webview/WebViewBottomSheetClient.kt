/*
 * A WebViewClient that keeps every navigation inside the WebView and passes page-finished straight
 * to the default handling.
 */
package finance.iris.autopilot.presentation.common.webview

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewBottomSheetClient : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    /**
     * Returning false tells the WebView to load the requested URL itself rather than treating it
     * as handled.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Intent(Intent.ACTION_VIEW,request?.url)
        return false
    }
}
