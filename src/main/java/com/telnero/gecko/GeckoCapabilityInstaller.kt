/*
 * A fun interface, so a lambda taking a GeckoCapabilityScope can implement it.
 */
package com.telnero.gecko

internal fun interface GeckoCapabilityInstaller {
    fun install(scope: GeckoCapabilityScope)
}
