package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Serializable screen names; each subclass holds a display name and an analytics value.
@Serializable
public sealed class ScreenName {
    public abstract val displayName: String
    public abstract val analyticsValue: String

    /**
     * Both fields have defaults, so it can be built with no arguments, and decoding fills absent
     * fields.
     */
    @Serializable
    public data class AccountInformationList(
        override val displayName: String = "Account Information List",
        override val analyticsValue: String = "AccountInformationListView",
    ) : ScreenName()

}
