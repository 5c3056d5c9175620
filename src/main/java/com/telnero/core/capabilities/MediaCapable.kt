package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

/**
 * Capability — engines that support media source management.
 */
interface MediaCapable : BrowserCapability
