/*
 * Lazily formats why a snapshot is skipped, quoting the measured latency against a fixed 500.
 */
package com.amplitude

internal class SnapshotLatencyLogMessage(private val latencyMillis: Long) : () -> Any? {
    override fun invoke(): Any {
        return "Skipping snapshot processing since processing latency ("+latencyMillis+") > (500)"
    }
}
