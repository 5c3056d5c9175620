package com.telnero.core

/**
 * Marker interface for browser capabilities.
 */
interface BrowserCapability
