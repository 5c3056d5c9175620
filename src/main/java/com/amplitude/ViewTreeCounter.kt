/*
 * Tallies view class names across a view tree for debug summaries, and only while the shared
 * logger has DEBUG enabled. The counts live in one global map keyed by class name, and the method
 * recurses into child nodes.
 */
package com.amplitude

import com.amplitude.common.Logger

internal object ViewTreeCounter {
    @JvmField
    var logger: ErrorReporter2? = null
    @JvmField
    val counts = mutableMapOf<String, ViewTypeCount>()
    @JvmField
    var eventCount = 0
    @JvmField
    var maxEvents = 0
    @JvmField
    var sampleRate = 0f

    @JvmStatic
    fun countEvents(node: ViewNode) {
        if (logger?.isEnabled(Logger.LogMode.DEBUG) == true) {
            val rv = node.viewClassName
            val counts = counts

            // The first sighting of a class creates its entry with ViewTypeCount's initial count;
            // each later sighting increments it.
            if (counts.containsKey(rv)) {
                counts[rv]!!.count++
            } else {
                counts[rv] = ViewTypeCount(rv)
            }
            for (childNode in node.childNodes) {
                countEvents(childNode)
            }
        }
    }
}
