package com.telnero.core

import com.telnero.core.capabilities.ArchiveFormat
import java.io.File

/** A page saved to [file] in the given archive [format]. */
data class SavedPage(
    val file: File,
    val format: ArchiveFormat,
)
