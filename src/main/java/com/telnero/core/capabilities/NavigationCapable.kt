package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

/**
 * Capability for engines that support navigation.
 */
interface NavigationCapable : BrowserCapability {
    /**
     * Navigate back to the previous page.
     */
    suspend fun goBack()
}
