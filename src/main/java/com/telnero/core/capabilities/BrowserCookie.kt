package com.telnero.core.capabilities

/**
 * Represents a browser cookie.
 */
data class BrowserCookie(
    val name: String,
    val value: String,
    val domain: String,
    val path: String,
    val isSecure: Boolean,
    val isHttpOnly: Boolean,
    val expiresAt: Long?
)
