package com.telnero.webview

import com.telnero.core.BrowserCapability
import kotlin.reflect.KClass

/**
 * Installs the capability built by [factory] under [kClass] in the scope's registry.
 */
internal class WebViewFactoryInstaller<T : BrowserCapability>(
    private val kClass: KClass<T>,
    private val factory: (WebViewCapabilityScope) -> Any?,
) : WebViewCapabilityInstaller {

    override fun install(scope: WebViewCapabilityScope) {
        val registry = scope.registry
        // The factory runs on every install, so each scope gets a fresh capability registered
        // under kClass.
        @Suppress("UNCHECKED_CAST")
        val capability = factory(scope) as T
        registry.register(kClass, capability)
    }
}
