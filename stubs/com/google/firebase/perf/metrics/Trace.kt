// Stand-in for com.google.firebase:firebase-perf (Performance Monitoring; not served by any registry here): a named
// span measured between start() and stop(), with string attributes; a stopped trace is handed to FirebasePerformance.
package com.google.firebase.perf.metrics

import com.google.firebase.perf.FirebasePerformance

class Trace internal constructor(
    val name: String,
    private val owner: FirebasePerformance,
) {
    private val attributeMap = LinkedHashMap<String, String>()
    private var startNanos = -1L
    private var stopNanos = -1L

    val attributes: Map<String, String>
        @Synchronized get() = attributeMap.toMap()

    /** -1 until the trace was started and stopped. */
    val durationMillis: Long
        @Synchronized get() = if (startNanos < 0 || stopNanos < 0) -1 else (stopNanos - startNanos) / 1_000_000

    /** A trace starts once; later calls are ignored. */
    @Synchronized
    fun start() {
        if (startNanos < 0) startNanos = System.nanoTime()
    }

    /** Only a started trace stops, and only once. */
    fun stop() {
        synchronized(this) {
            if (startNanos < 0 || stopNanos >= 0) return
            stopNanos = System.nanoTime()
        }
        owner.onTraceStopped(this)
    }

    @Synchronized
    fun putAttribute(attribute: String, value: String) {
        attributeMap[attribute] = value
    }

    @Synchronized
    fun getAttribute(attribute: String): String? = attributeMap[attribute]

    @Synchronized
    fun removeAttribute(attribute: String) {
        attributeMap.remove(attribute)
    }
}
