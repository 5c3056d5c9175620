package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability
import java.io.File

/**
 * Capability for engines that support archive operations.
 */
interface ArchiveCapable : BrowserCapability {
    val supportedFormats: List<ArchiveFormat>
    /**
     * Returns the extracted File wrapped in a Result, so failure comes back as a failed Result.
     */
    suspend fun extractArchive(archiveFile: File, format: ArchiveFormat): Result<File>
}
