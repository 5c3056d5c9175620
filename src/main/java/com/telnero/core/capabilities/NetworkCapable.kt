package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

/**
 * Capability for engines that expose a user agent.
 */
interface NetworkCapable : BrowserCapability {
    /**
     * Read-only here; this interface offers no way to change it.
     */
    fun getUserAgent(): String
}
