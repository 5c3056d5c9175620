package com.telnero.webview

import com.telnero.core.BrowserCapability
import kotlin.reflect.KClass

/**
 * Installs the capability built by [factory] under [kClass] in the scope's registry.
 */
public class WebViewFactoryInstaller<T : BrowserCapability>(
    private val kClass: KClass<T>,
    private val factory: (WebViewCapabilityScope) -> T,
) : WebViewCapabilityInstaller {

    override fun install(scope: WebViewCapabilityScope) {
        val registry = scope.registry
        // The factory runs on every install, so each scope gets a fresh capability registered
        // under kClass.
        val capability = factory(scope)
        registry.register(kClass, capability)
    }
}
