package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Subclasses are encoded with a type discriminator holding their qualified class name, so renaming
 * or moving one changes stored data.
 */
@Serializable
sealed class ScreenName {
    abstract val displayName: String
    abstract val analyticsValue: String

    companion object

    @Serializable
    data class PaymentDetail(
        override val displayName: String = "Payment Detail",
        override val analyticsValue: String = "PaymentDetailView",
    ) : ScreenName() {
        companion object
    }

    @Serializable
    data class PaymentMethodList(
        override val displayName: String = "Payment Method List",
        override val analyticsValue: String = "PaymentMethodListView",
    ) : ScreenName() {
        companion object
    }

    /**
     * teamKey has no default, so callers and decoded input must always supply it.
     */
    @Serializable
    data class Paywall(
        val pricingFlowSource: String? = null,
        val teamKey: Int,
        override val displayName: String = "Paywall",
        override val analyticsValue: String = "PaywallView",
    ) : ScreenName() {
        companion object
    }

}
