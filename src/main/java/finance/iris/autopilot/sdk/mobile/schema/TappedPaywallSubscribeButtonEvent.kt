/*
 * Serializable analytics event for a subscribe-button tap, holding a team key, the tap source and
 * nullable billing-interval details, with the schema version and event name defaulted.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TappedPaywallSubscribeButtonEvent(
    val teamKey: Int,
    val source: Source,
    val interval: String?,
    val intervalCount: Int?,
    val pricingFlowSource: String?,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_paywall_subscribe_btn",
) : AnalyticsEvent() {
    /**
     * Constants serialize as their SerialName strings, e.g. PAYWALL_SUBSCRIBE is written as
     * paywallSubscribeButton, not as the Kotlin constant name.
     */
    @Serializable
    enum class Source {
        @SerialName("refundModalSubscribeButton") REFUND_MODAL_SUBSCRIBE,
        @SerialName("paywallSubscribeButton") PAYWALL_SUBSCRIBE,
    }
}
