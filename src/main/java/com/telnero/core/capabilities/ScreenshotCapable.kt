package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

/**
 * Capability with no members; it acts as a marker by itself.
 */
interface ScreenshotCapable : BrowserCapability
