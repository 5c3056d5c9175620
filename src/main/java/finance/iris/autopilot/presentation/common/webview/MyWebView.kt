/*
 * Declares an internal WebView subclass with no added members and a protected constructor.
 */
package finance.iris.autopilot.presentation.common.webview

import android.content.Context
import android.webkit.WebView

internal class MyWebView protected constructor(context: Context) : WebView(context) {
}
