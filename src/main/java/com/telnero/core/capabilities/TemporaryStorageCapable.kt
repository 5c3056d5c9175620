package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

import java.io.File

/**
 * Capability that always returns a non-null directory for temporary browser files.
 */
interface TemporaryStorageCapable : BrowserCapability {
    /**
     * Get the temporary storage directory for browser-related temporary files.
     * 
     * @return The temporary storage directory
     */
    fun getTempDirectory(): File
}
