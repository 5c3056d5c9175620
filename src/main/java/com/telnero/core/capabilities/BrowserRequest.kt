package com.telnero.core.capabilities

/**
 * Representation of a request.
 *
 * @property url The full request URL
 * @property method The HTTP method
 * @property headers HTTP headers
 */
internal data class BrowserRequest(
    val url: String,
    val method: String,
    val headers: Map<String, String>,
)
