package com.telnero.core.capabilities

/**
 * Browsing history entry.
 */
internal data class HistoryEntry(
    val url: String,
    val title: String?,
    val visitedAt: Long
)
