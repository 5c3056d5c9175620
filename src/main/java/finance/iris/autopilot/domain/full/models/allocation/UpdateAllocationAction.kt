/*
 * Parses action strings into a fixed set that never yields null.
 */
package finance.iris.autopilot.domain.full.models.allocation

enum class UpdateAllocationAction{
    ADD,
    SUBTRACT,
    UNKNOWN__;

    companion object {
        /**
         * Match is exact and case-sensitive, so "add" falls back to UNKNOWN__.
         */
        fun from(value: String): UpdateAllocationAction =
            UpdateAllocationAction.entries.firstOrNull { it.name == value } ?: UNKNOWN__
    }
}
