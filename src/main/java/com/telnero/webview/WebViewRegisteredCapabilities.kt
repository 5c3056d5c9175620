package com.telnero.webview

import android.view.ViewGroup
import android.webkit.WebView

/** Apply layout params and focus to a WebView. */
internal fun configureView(view: WebView) {
    // Keeps any existing layout params; only a view with none gets -1 (MATCH_PARENT) on both axes.
    view.layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(-1, -1)
    view.isFocusable = true
    view.isFocusableInTouchMode = true
    view.requestLayout()
    view.invalidate()
}
