package com.telnero.core.capabilities

import com.telnero.core.RequestLogManager

import java.io.File

/**
 * Implementation wrapping [RequestLogManager] as a capability.
 */
internal class RequestLogCapability(
    private val manager: RequestLogManager,
) : RequestLogCapable {

    override fun requestFlush() {
        // Only raises the flag; does not wait for the flush.
        manager.flushRequested.set(true)
    }

    override fun getLogFile(): File? {
        val file = manager.logFile
        // A missing or zero-length file yields null, so callers never receive an empty log.
        return if (file.exists() && file.length() > 0) file else null
    }
}
