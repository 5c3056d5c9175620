/*
 * Account restriction kinds, with UNKNOWN as the fallback.
 */
package finance.iris.autopilot.domain.full.models.broker

enum class AccountRestrictionType {
    JOINT_ACCOUNT,
    MANAGED_ACCOUNT,
    UNKNOWN;

    companion object {
        /**
         * Matches exact, case-sensitive names, so "joint_account" yields UNKNOWN.
         */
        fun fromString(value: String): AccountRestrictionType =
            AccountRestrictionType.entries.firstOrNull {
                it.name == value
            } ?: UNKNOWN
    }
}
