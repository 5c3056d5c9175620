/*
 * Names the transfer types, with UNKNOWN as the fallback.
 */
package finance.iris.autopilot.domain.full.models.addFunds

enum class TransferType {
    DCF, ACH, UNKNOWN;

    companion object {
        /**
         * Case-sensitive name lookup that never returns null, so "ach" maps to UNKNOWN.
         */
        fun fromString(value: String): TransferType {
            return entries.firstOrNull { it.name == value } ?: UNKNOWN
        }
    }
}
