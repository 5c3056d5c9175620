/*
 * Turns a remote config string into a review pilot view variant and reports whether that variant
 * shows the graph at once.
 */
package finance.iris.autopilot.domain.base.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class ReviewPilotViewOption(val value: String): Response {
    BASELINE("baseline"),
    STATS("stats"),
    GRAPH("graph"),
    GRAPH_AND_STATS("graphAndStats"),
    /**
     * The raw value is "graphBehindTap", without the trailing "s" of the constant name.
     */
    GRAPH_BEHIND_TAPS("graphBehindTap");

    companion object {
        /**
         * The match ignores case, and no match gives BASELINE.
         */
        fun from(value: String): ReviewPilotViewOption = entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: BASELINE
    }

    /**
     * True only for GRAPH and GRAPH_AND_STATS, so GRAPH_BEHIND_TAPS gives false.
     */
    val isGraphImmediatelyVisible: Boolean
        get() = when (this) {
            GRAPH -> true
            GRAPH_AND_STATS -> true
            else -> false
        }
}
