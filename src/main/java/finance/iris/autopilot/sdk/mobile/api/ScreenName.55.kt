package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public sealed class ScreenName {
    /**
     * Human-readable screen name.
     */
    public abstract val displayName: String

    /**
     * Screen name formatted for analytics.
     */
    public abstract val analyticsValue: String

    @Serializable
    public data class UnlockPortfolio(
        val portfolioKey: Int? = null,
        override val displayName: String = "Unlock Portfolio",
        override val analyticsValue: String = "UnlockPortfolioView"
    ) : ScreenName()

    /**
     * Unlike UnlockPortfolio, this screen needs brokerName; it has no default.
     */
    @Serializable
    public data class UpdateAccountTierLpoa(
        val brokerName: String,
        override val displayName: String = "Update Account Tier LPOA",
        override val analyticsValue: String = "UpdateAccountTierLPOAView"
    ) : ScreenName()
}
