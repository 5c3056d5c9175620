/*
 * Lists the lifecycle states of a setup and parses them from nullable text.
 */
package finance.iris.autopilot.domain.full.models.home

enum class SetupStatus {
    INCOMPLETE,
    INITIATED,
    ACTIVE,
    PAUSED,
    DELETED,
    SHORT_CIRCUITED,
    CANCELLED,
    UNKNOWN__;

    companion object {
        /**
         * A null, unmatched or differently cased name maps to UNKNOWN__ instead of failing.
         */
        fun from(setupStatus: String?): SetupStatus {
            return entries.find { it.name == setupStatus } ?: UNKNOWN__
        }
    }
}
