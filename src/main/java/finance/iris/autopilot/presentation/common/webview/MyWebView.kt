package finance.iris.autopilot.presentation.common.webview

import android.webkit.WebView

/**
 * Protected constructor: callable only from this class or a subclass.
 */
internal class MyWebView protected constructor() : WebView(null) {
}
