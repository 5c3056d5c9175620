/*
 * Parses a warning prompt kind from its exact enum name.
 */
package finance.iris.autopilot.domain.full.models.utils

enum class WarningPromptType {
    PDT_WARING,
    ALLOCATION_ADJUSTMENT_UNCONFIRMED,
    ALLOCATION_ADJUSTMENT_PENDING_DEPOSIT,
    FAILED_PAYMENT,
    ACCOUNT_RESTRICTED_TO_LIQUIDATING,
    ACCOUNT_RESTRICTED,
    TD_AMERITRADE_SCHWAB_MERGER,
    ROBINHOOD_BACKUP_TAX_WITHHOLDING,
    POSITIONS_TO_REVIEW,
    POSITIONS_TO_REAPPROVE,
    TRADES_QUEUED_WHILE_CLOSED;

    companion object {
        fun fromString(value: String): WarningPromptType {
            // Matching is exact and case-sensitive; any string matching no name, blank included,
            // falls back to PDT_WARING instead of throwing.
            return entries.find { it.name == value } ?: PDT_WARING
        }
    }
}
