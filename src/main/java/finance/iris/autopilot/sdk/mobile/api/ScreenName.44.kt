package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenName {
    abstract val displayName: String
    abstract val analyticsValue: String

    @Serializable
    data class Profile(
        override val displayName: String = "Profile",
        override val analyticsValue: String = "ProfileView",
    ) : ScreenName() {
        companion object
    }

    @Serializable
    data class ReApproveTrades(
        val triggerKeys: List<Int>? = null,
        override val displayName: String = "Re-Approve Trades",
        override val analyticsValue: String = "ReApproveTradesView",
    ) : ScreenName() {
        companion object
    }

    @Serializable
    data class RecurringInvestmentAmount(
        override val displayName: String = "Recurring Investment Amount",
        override val analyticsValue: String = "RecurringInvestmentAmountView",
    ) : ScreenName() {
        companion object
    }

}
