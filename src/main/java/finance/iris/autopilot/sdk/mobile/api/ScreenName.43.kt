package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Subclasses are encoded with a type discriminator that defaults to each class's fully qualified
 * name, so renaming or moving one changes the serialized form.
 */
@Serializable
sealed class ScreenName {

    /**
     * A human-readable name of the screen.
     */
    abstract val displayName: String

    /**
     * The value reported for the screen in analytics.
     */
    abstract val analyticsValue: String

    @Serializable
    data class PortfolioTradeOverview(
        override val displayName: String = "Portfolio Trade Overview",
        override val analyticsValue: String = "PortfolioTradeOverviewView",
    ) : ScreenName()

    // A screen for a portfolio, optionally identified by its numeric [portfolioKey].
    @Serializable
    data class PortfolioTraded(
        val portfolioKey: Int? = null,
        override val displayName: String = "Portfolio Traded",
        override val analyticsValue: String = "PortfolioTradedView",
    ) : ScreenName()

    @Serializable
    data class PositionsOverview(
        override val displayName: String = "Positions Overview",
        override val analyticsValue: String = "PositionsOverviewView",
    ) : ScreenName()
}
