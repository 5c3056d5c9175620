package com.telnero.core.capabilities

/** File formats a page can be saved to through [ArchiveCapable]. */
enum class ArchiveFormat {
    MHTML,
    HTML,
    PDF,
}
