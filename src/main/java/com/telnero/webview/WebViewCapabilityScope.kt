package com.telnero.webview

import com.telnero.core.BrowserConfig
import com.telnero.core.CapabilityRegistry

/** Context passed to [WebViewCapabilityInstaller] implementations. */
internal data class WebViewCapabilityScope(
    val engine: WebViewEngine,
    val config: BrowserConfig,
    val registry: CapabilityRegistry,
    val components: WebViewRuntimeBundle,
    val delegates: WebViewDelegateHub,
    val messaging: WebViewMessagingController,
)
