/*
 * Lists account types and turns raw strings into them by exact name match.
 */
package finance.iris.autopilot.domain.full.models.addFunds

enum class AccountType {
    INDIVIDUAL,
    ROTH_IRA,
    TRADITIONAL_IRA,
    JOINT,
    HSA_SL,
    PCRA_SL,
    SL,
    BT,
    SEP_IRA,
    SIMPLE_IRA,
    TRUST,
    CORPORATE;

    companion object {
        /**
         * The match is case-sensitive, so null, unknown or differently cased input returns null.
         */
        fun fromString(value: String?): AccountType? {
            return AccountType.entries.firstOrNull { it.name == value }
        }
    }
}
