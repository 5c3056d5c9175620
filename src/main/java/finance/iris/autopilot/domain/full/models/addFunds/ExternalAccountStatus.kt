/*
 * Status of an external account, parsed from raw strings.
 */
package finance.iris.autopilot.domain.full.models.addFunds

enum class ExternalAccountStatus {
    PENDING,
    APPROVED,
    CANCELED;

    companion object {
        /**
         * Unmatched raw values, including case differences, fall back to PENDING.
         */
        fun fromRawValue(rawValue: String): ExternalAccountStatus {
            return entries.find { it.name == rawValue } ?: PENDING
        }
    }
}
