/*
 * Lists card brands and maps a name string to its brand.
 */
package finance.iris.autopilot.domain.base.models.payment

enum class PaymentMethodBrand {
    AMEX,
    DINERS,
    DISCOVER,
    JCB,
    MASTERCARD,
    UNIONPAY,
    VISA,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive on the constant name, so "visa" yields UNKNOWN
         * rather than VISA.
         */
        fun fromString(value: String): PaymentMethodBrand {
            return entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
