package com.telnero.factory

/**
 * Options for configuring [BrowserEngine] decorators.
 */
data class DecoratorOptions(
    val logging: Boolean = false,
    val loggingTag: String = "BrowserEngine",
    val analytics: Any? = null,
    val securityMode: Any? = null,
    val allowedDomains: Set<String> = emptySet(),
    val blockedDomains: Set<String> = emptySet(),
)
