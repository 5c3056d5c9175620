package com.telnero.core.capabilities

/** What started a navigation; engines currently report every navigation as a link click. */
enum class NavigationTrigger {
    LINK_CLICK,
}
