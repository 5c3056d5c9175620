package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenName {
    abstract val displayName: String
    abstract val analyticsValue: String

    /**
     * brokerName and pendingAmount have no defaults, so input lacking them fails to decode.
     */
    @Serializable
    data class SubtractMoneySwipeUp(
        val masterPortfolioKey: Int? = null,
        val brokerName: String,
        val pendingAmount: String?,
        override val displayName: String = "Subtract Money Swipe Up",
        override val analyticsValue: String = "SubtractMoneySwipeUpView",
    ) : ScreenName()

    @Serializable
    data class TdAmeritradeMigration(
        override val displayName: String = "TD Ameritrade Migration",
        override val analyticsValue: String = "TdAmeritradeMigrationView",
    ) : ScreenName()
}
