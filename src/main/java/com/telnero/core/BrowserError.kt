package com.telnero.core

/** Normalized error surfaced upward from rendering engines. */
data class BrowserError(
    val code: Int,
    val message: String,
    val url: String,
)
