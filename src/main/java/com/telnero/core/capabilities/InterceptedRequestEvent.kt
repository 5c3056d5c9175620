package com.telnero.core.capabilities

import kotlin.LazyThreadSafetyMode

/**
 * Represents an intercepted request event containing URL and header information.
 */
class InterceptedRequestEvent(
    val url: String,
    val referrer: String?,
    cookieHeaderProvider: () -> String,
) {
    /**
     * Lazy-loaded Cookie header.
     * Only computed when first accessed.
     */
    val cookieHeader: Lazy<String> = lazy(LazyThreadSafetyMode.NONE, cookieHeaderProvider)
}
