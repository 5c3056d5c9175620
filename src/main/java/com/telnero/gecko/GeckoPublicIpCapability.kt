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
     * The messaging result, failure included, is returned unchanged.
     */
    override suspend fun getPublicIp(): Result<String> = messaging.getPublicIp()
}
