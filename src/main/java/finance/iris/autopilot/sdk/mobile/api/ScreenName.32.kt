package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
public sealed class ScreenName {
    public abstract val displayName: String
    public abstract val analyticsValue: String

    /**
     * Empty companion object lets other code declare extension members callable as
     * ScreenName.something.
     */
    public companion object

    @Serializable
    public data class Landing(
        val totalValue: String? = null,
        val totalReturn: String? = null,
        val percentReturn: String? = null,
        val interval: String? = null,
        override val displayName: String = "Landing",
        override val analyticsValue: String = "LandingView",
    ) : ScreenName()

    @Serializable
    public data class KycYouAreAllSet(
        override val displayName: String = "KYC You Are All Set",
        override val analyticsValue: String = "KycYouAreAllSetView",
    ) : ScreenName()

}
