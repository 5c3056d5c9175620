/*
 * Supplies a fixed log message announcing that a full snapshot is being processed.
 */
package com.amplitude

object FullSnapshotLogMessage : Function0<String?> {
    override fun invoke(): String? {
        return "Processing a full snapshot."
    }
}
