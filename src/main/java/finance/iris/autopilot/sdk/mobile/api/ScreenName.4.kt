package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Screen variants, each with default display and analytics values.
@Serializable
public sealed class ScreenName {

    /**
     * Each subclass gives this a default, but callers may pass another, and data-class equality
     * then compares it, so two instances of one screen can differ.
     */
    abstract val displayName: String

    /**
     * Analytics label, kept separate from the display text so that either can change without the
     * other.
     */
    abstract val analyticsValue: String

    /**
     * Allocation Limit screen.
     */
    @Serializable
    public data class AllocationLimit(
        override val displayName: String = "Allocation Limit",
        override val analyticsValue: String = "AllocationLimitView"
    ) : ScreenName()

    /**
     * Approval Explainer screen.
     */
    @Serializable
    public data class ApprovalExplainer(
        override val displayName: String = "Approval Explainer",
        override val analyticsValue: String = "ApprovalExplainerView"
    ) : ScreenName()

    /**
     * Approval Settings screen.
     */
    @Serializable
    public data class ApprovalSettings(
        override val displayName: String = "Approval Settings",
        override val analyticsValue: String = "ApprovalSettingsView"
    ) : ScreenName()

}
