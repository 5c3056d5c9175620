package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenName {

    /**
     * Every subtype sets both values as constructor defaults, so a caller passing other text
     * changes what one instance shows and reports.
     */
    abstract val displayName: String
    abstract val analyticsValue: String

    /**
     * brokerName is required, while buyingPower may be null.
     */
    @Serializable
    data class InsufficientBuyingPower(
        val brokerName: String,
        val buyingPower: String?,
        override val displayName: String = "Insufficient Buying Power",
        override val analyticsValue: String = "InsufficientBuyingPowerView"
    ) : ScreenName()

    @Serializable
    data class InternationalWaitlist(
        override val displayName: String = "International Waitlist",
        override val analyticsValue: String = "InternationalWaitlistView"
    ) : ScreenName()

    @Serializable
    data class IntroPortfolioQuestion(
        override val displayName: String = "Intro Portfolio Question",
        override val analyticsValue: String = "IntroPortfolioQuestionView"
    ) : ScreenName()

}
