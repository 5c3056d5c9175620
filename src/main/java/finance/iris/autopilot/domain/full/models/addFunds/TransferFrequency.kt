/*
 * Lists the supported transfer frequencies, of which ONCE is the only one.
 */
package finance.iris.autopilot.domain.full.models.addFunds

enum class TransferFrequency {
    ONCE;

    companion object {
        /**
         * Case-sensitive exact name match, so "once" yields null.
         */
        fun fromString(value: String): TransferFrequency? {
            return entries.firstOrNull { it.name == value }
        }
    }
}
