package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Subclasses serialize polymorphically under their qualified class names, so renaming or moving
 * one breaks decoding of previously stored values.
 */
@Serializable
public sealed class ScreenName {

    /**
     * Subclasses default these, but the constructor lets callers override them per instance.
     */
    public abstract val displayName: String
    public abstract val analyticsValue: String

    @Serializable
    public data class BetaBrokerPrimer(
        val brokerName: String,
        override val displayName: String = "Beta Broker Primer",
        override val analyticsValue: String = "BetaBrokerPrimerView",
    ) : ScreenName()

    @Serializable
    public data class Blacklist(
        override val displayName: String = "Blacklist",
        override val analyticsValue: String = "BlacklistView",
    ) : ScreenName()

    @Serializable
    public data class Blocker(
        val reason: String? = null,
        override val displayName: String = "Blocker",
        override val analyticsValue: String = "BlockerView",
    ) : ScreenName()

}
