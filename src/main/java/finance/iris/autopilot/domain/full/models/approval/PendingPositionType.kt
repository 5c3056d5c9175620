/*
 * Names three kinds of pending position and turns strings into them.
 */
package finance.iris.autopilot.domain.full.models.approval

enum class PendingPositionType {
    POSITIONS_TO_REVIEW,
    POSITIONS_TO_REAPPROVE,
    TRADES_QUEUED_WHILE_CLOSED;

    companion object {
        fun fromString(value: String): PendingPositionType {
            // Only exact, case-sensitive names match; any other string, such as "closed", gives
            // POSITIONS_TO_REVIEW.
            return PendingPositionType.entries.find { it.name == value } ?: POSITIONS_TO_REVIEW
        }
    }
}
