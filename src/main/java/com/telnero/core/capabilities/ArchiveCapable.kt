package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability
import java.io.File

/**
 * Capability for engines that support archive operations.
 */
interface ArchiveCapable : BrowserCapability {
    val supportedFormats: List<ArchiveFormat>
    /**
     * Saves the current page to [file] in [format]; failure comes back as a failed Result.
     */
    suspend fun savePage(file: File, format: ArchiveFormat): Result<Unit>
}
