/*
 * Singleton message, built on invoke, saying session replay resumes after leaving low memory.
 */
package com.amplitude

internal object LowMemoryResumeMessage : () -> Any? {
    override fun invoke(): Any {
        return "No longer in low memory state, resuming session replay"
    }
}
