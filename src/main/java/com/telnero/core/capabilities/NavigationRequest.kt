package com.telnero.core.capabilities

/**
 * Navigation request model.
 */
@ConsistentCopyVisibility
data class NavigationRequest internal constructor(
    /** The URL being navigated to. */
    val url: String,
    /** HTTP method ("GET", "POST", etc.). */
    val method: String,
    /** True if this navigation was triggered by a redirect. */
    val isRedirect: Boolean,
    /** True if this navigation was user-initiated. */
    val isUserInitiated: Boolean,
    /** Navigation trigger type. Currently always [NavigationTrigger.LINK_CLICK]. */
    val trigger: NavigationTrigger = NavigationTrigger.LINK_CLICK,
)
