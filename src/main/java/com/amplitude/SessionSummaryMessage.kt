/*
 * Lazily formats a summary line from a view type's name and count and the elapsed milliseconds,
 * with the other timing fields fixed at 0ms.
 */
package com.amplitude

import kotlin.jvm.internal.Lambda

internal class SessionSummaryMessage(private val stats: ViewTypeCount, private val elapsedMs: Long) :
    Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        val name = stats.name
        return "===== ${name} - 0ms - ${elapsedMs}ms - 0ms - ${stats.count} snapshots"
    }
}
