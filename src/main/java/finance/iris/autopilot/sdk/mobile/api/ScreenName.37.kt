package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Screen-name variants, each a serializable data holder with a display name and an analytics value.
@Serializable
public sealed class ScreenName {
    /**
     * Sealed and serializable: encoded values carry the subclass's qualified name, so renaming or
     * moving one changes its serialized form.
     */
    abstract val displayName: String

    abstract val analyticsValue: String

    /**
     * Defaults are fallbacks; callers or decoded data may supply other strings, and equality
     * compares both.
     */
    @Serializable
    public data class MismatchRiskTolerance(
        override val displayName: String = "Mismatch Risk Tolerance",
        override val analyticsValue: String = "MismatchRiskToleranceView",
    ) : ScreenName()

    @Serializable
    public data class NewRecurringInvestment(
        override val displayName: String = "New Recurring Investment",
        override val analyticsValue: String = "NewRecurringInvestmentView",
    ) : ScreenName()

    @Serializable
    public data class NotificationPermission(
        override val displayName: String = "Notification Permission",
        override val analyticsValue: String = "NotificationPermissionView",
    ) : ScreenName()
}
