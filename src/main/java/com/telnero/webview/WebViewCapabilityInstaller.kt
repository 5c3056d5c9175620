package com.telnero.webview

/** Installs WebView-specific capabilities using a [WebViewCapabilityScope]. */
internal interface WebViewCapabilityInstaller {
    /**
     * Receives the engine, config, registry and collaborators bundled in one scope.
     */
    fun install(scope: WebViewCapabilityScope)
}
