package com.telnero.core.capabilities

/** A web permission currently held by the page, named by its resource identifier. */
data class BrowserPermission(
    val resource: String,
)
