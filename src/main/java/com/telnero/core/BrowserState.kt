package com.telnero.core

/** Snapshot of what the browser currently knows about a page. */
data class BrowserState(
    val url: String = "",
    val title: String = "",
    val isLoading: Boolean = false,
    val progress: Float = 0f,
    val canGoBack: Boolean = false,
    val canGoForward: Boolean = false,
    val error: BrowserError? = null,
)
