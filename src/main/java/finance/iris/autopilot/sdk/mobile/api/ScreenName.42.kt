package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Subclasses serialize under their qualified class names, so renaming or moving one breaks stored
 * values.
 */
@Serializable
sealed class ScreenName {

    abstract val displayName: String

    abstract val analyticsValue: String


    /**
     * Both names are constructor defaults, so decoded input can override them.
     */
    @Serializable
    data class PortfolioDiscovery(
        val discoverPageVariant: String? = null,
        val displayingTwoOrFewerPortfolios: String? = null,
        val deepLinkTeamKey: Int? = null,
        override val displayName: String = "Portfolio Discovery",
        override val analyticsValue: String = "PortfolioDiscoveryView"
    ) : ScreenName()

    @Serializable
    data class PortfolioSunsetCancellation(
        val portfolioKey: String? = null,
        override val displayName: String = "Portfolio Sunset Cancellation",
        override val analyticsValue: String = "PortfolioSunsetCancellationView"
    ) : ScreenName()
}
