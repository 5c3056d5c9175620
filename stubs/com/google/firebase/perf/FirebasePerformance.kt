// Stand-in for com.google.firebase:firebase-perf (Performance Monitoring; not served by any registry here): hands out
// traces and keeps each stopped trace (name, attributes, start and duration) in memory, logging it; nothing is sent.
package com.google.firebase.perf

import android.util.Log
import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    private val completed = ArrayList<Trace>()

    /** The stopped traces, oldest first (at most [MAX_COMPLETED_TRACES]). */
    val completedTraces: List<Trace>
        @Synchronized get() = completed.toList()

    fun newTrace(traceName: String): Trace = Trace(traceName, this)

    @Synchronized
    internal fun onTraceStopped(trace: Trace) {
        if (completed.size == MAX_COMPLETED_TRACES) completed.removeAt(0)
        completed.add(trace)
        Log.d(TAG, "trace ${trace.name}: ${trace.durationMillis} ms ${trace.attributes}")
    }

    companion object {
        private const val TAG = "FirebasePerformance"
        const val MAX_COMPLETED_TRACES = 500
        private val defaultInstance by lazy { FirebasePerformance() }

        @JvmStatic
        fun getInstance(): FirebasePerformance = defaultInstance
    }
}
