/*
 * Lists the kinds of trigger a history entry can carry, with UNKNOWN as the parse fallback.
 */
package finance.iris.autopilot.domain.full.models.history

import kotlinx.serialization.Serializable

@Serializable
enum class TriggerType {
    MASTER_TRADED,
    MASTER_DELETED,
    REBALANCE,
    MANUAL_DEPOSIT,
    MANUAL_WITHDRAW,
    RECURRING_INVESTMENT,
    SYMBOL_CHANGE,
    STOCK_SPLIT,
    ASSET_BLACKLISTED,
    UNKNOWN;

    companion object {
        /**
         * Exact name match; any other value gives UNKNOWN.
         */
        fun fromString(value: String?): TriggerType {
            // Matching is case-sensitive: "rebalance" and null both give UNKNOWN.
            return entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
