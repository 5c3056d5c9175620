/*
 * Supplies a fixed log message for a session the server rejected from the sample.
 */
package com.amplitude

private object SessionRejectedMessage : () -> Any {
    override fun invoke(): Any {
        return "Server rejected session as not in sample. Clearing data block."
    }
}
