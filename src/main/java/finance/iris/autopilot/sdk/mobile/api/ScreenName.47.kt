package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Screen names for analytics tracking, each with a display name and an analytics value.
 */
@Serializable
sealed class ScreenName {
    abstract val displayName: String
    abstract val analyticsValue: String

    @Serializable
    data class RewardsHistory(
        override val displayName: String = "Rewards History",
        override val analyticsValue: String = "RewardsHistoryView"
    ) : ScreenName()

    @Serializable
    data class SecuritySetting(
        override val displayName: String = "Security Setting",
        override val analyticsValue: String = "SecuritySettingView"
    ) : ScreenName()

    @Serializable
    data class SelectBrokerage(
        override val displayName: String = "Select Brokerage",
        override val analyticsValue: String = "SelectBrokerageView"
    ) : ScreenName()

}
