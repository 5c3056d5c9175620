package com.amplitude

/**
 * Message for processing latency.
 */
class ProcessingLatencyMessage(private val latencyMs: Long) : () -> Any? {
    /**
     * latencyMs is printed as given, with no rounding or unit change.
     */
    override fun invoke(): String = "Processing latency: $latencyMs ms"
}
