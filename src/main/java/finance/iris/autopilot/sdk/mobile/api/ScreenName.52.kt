package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Subclasses serialize polymorphically under serial names defaulting to their fully qualified
 * class names, so renaming or moving one changes the encoded form.
 */
@Serializable
public sealed class ScreenName {

    /** A human-readable name for the screen. */
    public abstract val displayName: String

    /** The value reported for the screen in analytics. */
    public abstract val analyticsValue: String

    @Serializable
    public data class TopPerforming(
        override val displayName: String = "Top Performing",
        override val analyticsValue: String = "TopPerformingView",
    ) : ScreenName()

    /**
     * source has no default, so callers must pass it explicitly, even as null.
     */
    @Serializable
    public data class TradeHistory(
        val source: String?,
        override val displayName: String = "Trade History",
        override val analyticsValue: String = "TradeHistoryView",
    ) : ScreenName()

    @Serializable
    public data class TradeHistoryDetail(
        val source: String?,
        override val displayName: String = "Trade History Detail",
        override val analyticsValue: String = "TradeHistoryDetailView",
    ) : ScreenName()
}
