/*
 * Lifecycle stages of a gift.
 */
package finance.iris.autopilot.domain.full.models.user

enum class GiftStatus {
    PENDING_PAYMENT,
    PENDING_CLAIM,
    CLAIMED;

    companion object {
        /**
         * Returns null rather than a default when no name matches exactly.
         */
        fun fromString(value: String): GiftStatus? {
            return entries.find { it.name == value }
        }
    }
}
