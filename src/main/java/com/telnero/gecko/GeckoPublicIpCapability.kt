package com.telnero.gecko

import com.telnero.core.capabilities.PublicIpCapable

/**
 * Gecko implementation of [PublicIpCapable].
 *
 * Delegates to [GeckoMessagingController.getPublicIp].
 */
internal class GeckoPublicIpCapability(
    private val messaging: GeckoMessagingController,
) : PublicIpCapable {
    /**
     * A failed or empty messaging result gives null.
     */
    override suspend fun fetchPublicIp(): String? = messaging.getPublicIp().getOrNull()
}
