/*
 * Bundles the engine, config, registry, runtime components, delegate hub and messaging controller
 * into the value a GeckoCapabilityInstaller receives.
 */
package com.telnero.gecko

import com.telnero.core.BrowserConfig
import com.telnero.core.CapabilityRegistry

internal data class GeckoCapabilityScope(
    val engine: GeckoEngine,
    val config: BrowserConfig,
    val registry: CapabilityRegistry,
    val components: GeckoRuntimeBundle,
    val delegates: GeckoDelegateHub,
    val messaging: GeckoMessagingController,
)
