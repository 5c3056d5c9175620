package com.telnero.core

/** Rendering engine behind a [BrowserEngine]; the ordinal is the popup launcher index (0 WebView, 1 Gecko). */
enum class EngineType {
    WEBVIEW,
    GECKO,
}
