package com.amplitude

/**
 * Message for upload throttled.
 */
internal object UploadThrottledMessage : () -> Any? {
    /**
     * Constant text; one shared object serves every caller.
     */
    override fun invoke(): String = "Upload throttled"
}
