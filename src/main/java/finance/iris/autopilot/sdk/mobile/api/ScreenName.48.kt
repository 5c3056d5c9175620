package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenName {
    /**
     * Human-readable screen name.
     */
    abstract val displayName: String

    /**
     * Screen name used for analytics.
     */
    abstract val analyticsValue: String

    /**
     * Select brokerage account screen.
     */
    @Serializable
    data class SelectBrokerageAccount(
        override val displayName: String = "Select Portfolio",
        override val analyticsValue: String = "SelectPortfolioView"
    ) : ScreenName()

    /**
     * Select pilot screen.
     */
    @Serializable
    data class SelectPilot(
        override val displayName: String = "Select Pilot",
        override val analyticsValue: String = "SelectPilotView"
    ) : ScreenName()

    /**
     * Sell confirmation screen.
     */
    @Serializable
    data class SellConfirmation(
        override val displayName: String = "Sell Confirmation",
        override val analyticsValue: String = "SellConfirmationView"
    ) : ScreenName()

}
