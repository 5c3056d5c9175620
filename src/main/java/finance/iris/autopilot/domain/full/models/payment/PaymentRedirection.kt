/*
 * Enumerates redirection values, parsed from text by name.
 */
package finance.iris.autopilot.domain.full.models.payment

enum class PaymentRedirection {
    SUBSCRIPTION_NAVIGATE_TO_UPDATE,
    SUBSCRIPTION_NAVIGATE_FOR_VALUE,
    UPGRADE_TO_YEARLY_HOME,
    NONE,
    PAYWALL_SHEET;

    companion object {
        fun fromString(value: String): PaymentRedirection {
            // Any name that matches no entry falls back to NONE rather than throwing; matching is
            // case-sensitive.
            return entries.firstOrNull { it.name == value } ?: NONE
        }
    }
}
