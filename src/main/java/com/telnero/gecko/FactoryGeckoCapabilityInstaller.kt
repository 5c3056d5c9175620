/*
 * Registers a single capability under a fixed class key, building the instance from the scope on
 * each install call.
 */
package com.telnero.gecko

import com.telnero.core.BrowserCapability
import kotlin.reflect.KClass

internal class FactoryGeckoCapabilityInstaller(
    private val capabilityClass: KClass<*>,
    private val factory: (GeckoCapabilityScope) -> BrowserCapability,
) : GeckoCapabilityInstaller {
    override fun install(scope: GeckoCapabilityScope) = with(GeckoCapabilityInstallers) {
        // The key is cast to KClass<BrowserCapability> so register accepts it; nothing checks that
        // the factory's result is of that class.
        @Suppress("UNCHECKED_CAST")
        scope.registry.register(capabilityClass as KClass<BrowserCapability>, factory(scope))
    }
}
