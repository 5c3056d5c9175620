package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

/**
 * Capability that looks up the current public IP; null means no address obtained.
 */
interface PublicIpCapable : BrowserCapability {
    /** Fetch current public IP. */
    suspend fun fetchPublicIp(): String?
}
