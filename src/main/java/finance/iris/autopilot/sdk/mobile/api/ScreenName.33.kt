package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Excerpt: this file shows part of the ScreenName class, the nested screen variants
// for portfolio detail, landing welcome and losing perks, with their default values.
// Used here, declared in other parts:
//   abstract val analyticsValue: String
//   abstract val displayName: String
@Serializable
public sealed class ScreenName {
    // --- Landing Screens ---

    /** Landing portfolio detail screen. */
    @Serializable
    public data class LandingPortfolioDetail(
        val masterPortfolioKey: Int? = null,
        override val displayName: String = "Portfolio Detail",
        override val analyticsValue: String = "LandingPortfolioDetailView",
    ) : ScreenName()

    /** Landing welcome screen. */
    @Serializable
    public data class LandingWelcome(
        override val displayName: String = "Landing Welcome",
        override val analyticsValue: String = "LandingWelcomeView",
    ) : ScreenName()

    /** Losing perks screen. */
    @Serializable
    public data class LosingPerks(
        override val displayName: String = "Losing Perks",
        override val analyticsValue: String = "LosingPerksView",
    ) : ScreenName()

}
