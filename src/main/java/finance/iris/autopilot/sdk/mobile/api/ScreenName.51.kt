package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Subclasses serialize polymorphically; defaulted displayName and analyticsValue are omitted from
 * output unless the format encodes defaults.
 */
@Serializable
public sealed class ScreenName {
    /** Value reported to analytics for this screen. */
    public abstract val analyticsValue: String

    /** Human-readable name of this screen. */
    public abstract val displayName: String

    @Serializable
    public data class TeamDetail(val teamKey: Int, override val displayName: String = "Team Detail", override val analyticsValue: String = "TeamDetailView") : ScreenName()

    /**
     * SerialName fixes the wire keys, so renaming these properties keeps the serialized form
     * unchanged.
     */
    @Serializable
    public data class TieredPricingPaywall(
        @SerialName("tiered_pricing_option") val tieredPricingOption: String,
        @SerialName("tier_name") val tierName: String,
        override val displayName: String = "Tiered Pricing Paywall",
        override val analyticsValue: String = "TieredPricingPaywallView",
    ) : ScreenName()

}
