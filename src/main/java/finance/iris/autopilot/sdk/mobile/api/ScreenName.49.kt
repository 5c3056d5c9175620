package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Subscription-related variants of the ScreenName hierarchy.
// Each variant carries a display name and an analytics value, with defaults for both.
@Serializable
public sealed class ScreenName {

    public abstract val displayName: String
    public abstract val analyticsValue: String

    @Serializable
    public data class SubscriptionList(
        override val displayName: String = "Subscription List",
        override val analyticsValue: String = "SubscriptionListView",
    ) : ScreenName()

    /**
     * teamKey defaults to null, so SubscriptionDetail can be built or decoded without one.
     */
    @Serializable
    public data class SubscriptionDetail(
        val teamKey: Int? = null,
        override val displayName: String = "Subscription Detail",
        override val analyticsValue: String = "SubscriptionDetailView",
    ) : ScreenName()

    @Serializable
    public data class SubscriptionCancelReason(
        override val displayName: String = "Subscription Cancel Reason",
        override val analyticsValue: String = "SubscriptionCancelReasonView",
    ) : ScreenName()
}
