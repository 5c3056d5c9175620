/*
 * Lists checkout challenge kinds and parses their names.
 */
package finance.iris.autopilot.domain.full.models.payment

enum class CheckoutChallengeType {
    NONE,
    ATTACH_CARD,
    CONFIRM_CARD,
    UNKNOWN;

    companion object {
        fun fromString(value: String): CheckoutChallengeType {
            // Exact, case-sensitive match, so "none" gives UNKNOWN, not NONE.
            return entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
