/*
 * Trade lifecycle states. fromString matches exact, case-sensitive constant names and returns null
 * otherwise.
 */
package finance.iris.autopilot.domain.full.models.home

enum class TradeStatus {
    BLOCKED,
    IN_PROGRESS,
    COMPLETED;

    companion object {
        fun fromString(value: String): TradeStatus? {
            return entries.find { it.name == value }
        }
    }
}
