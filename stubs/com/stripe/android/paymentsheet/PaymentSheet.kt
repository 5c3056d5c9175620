// Stand-in for com.stripe:paymentsheet (billing), which no registry here serves in a version that fits the app's calls
// (the newest served, 20.47.3, has another API). Billing is not rebuilt: this holds only the members that the app's
// code calls, and presenting the sheet answers PaymentSheetResult.Canceled (unpaid).
package com.stripe.android.paymentsheet

/** The payment sheet; presenting it reports Canceled to the result callback, so nothing is ever paid. */
class PaymentSheet private constructor(
    private val callback: (PaymentSheetResult) -> Unit,
) {
    /** Makes a sheet that reports each result to [callback]. */
    class Builder(private val callback: (PaymentSheetResult) -> Unit) {
        fun build(): PaymentSheet = PaymentSheet(callback)
    }

    /** Would collect a payment method for a setup intent; the stand-in answers Canceled at once. */
    fun presentWithSetupIntent(setupIntentClientSecret: String, configuration: Configuration) {
        callback(PaymentSheetResult.Canceled)
    }

    /** What the sheet shows: the merchant's name, Google Pay, prefilled billing details, the button's label. */
    data class Configuration(
        val merchantDisplayName: String,
        val googlePay: GooglePayConfiguration? = null,
        val defaultBillingDetails: BillingDetails? = null,
        val primaryButtonLabel: String? = null,
    )

    /** Billing details to prefill. */
    data class BillingDetails(
        val email: String? = null,
        val name: String? = null,
        val phone: String? = null,
    )

    /** Google Pay settings. */
    data class GooglePayConfiguration(
        val environment: Environment,
        val countryCode: String,
        val currencyCode: String? = null,
        val buttonType: ButtonType,
    ) {
        enum class Environment { Production }

        enum class ButtonType { Pay }
    }
}
