package com.telnero.core.capabilities

/**
 * Represents a media source entry for tracking media elements on a page.
 */
data class MediaSource(
    val id: String,
    val name: String,
    val type: String,
    val source: String
)
