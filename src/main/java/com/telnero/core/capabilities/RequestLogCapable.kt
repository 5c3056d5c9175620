package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

import java.io.File

/**
 * Capability for asking the request log to flush and for reaching its file.
 */
interface RequestLogCapable : BrowserCapability {
    /** Request that pending log writes be flushed. */
    fun requestFlush()

    /** Returns the current log file, or null if it does not exist or is empty. */
    fun getLogFile(): File?
}
