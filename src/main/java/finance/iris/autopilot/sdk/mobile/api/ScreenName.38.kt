package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Each subclass must also be marked serializable so the sealed hierarchy can encode and decode it
 * polymorphically.
 */
@Serializable
public sealed class ScreenName {
    /**
     * Human-readable screen name.
     */
    abstract val displayName: String

    /**
     * Screen name as reported to analytics.
     */
    abstract val analyticsValue: String

    @Serializable
    public data class NotificationsAndPrompt(
        override val displayName: String = "Notifications & Prompt",
        override val analyticsValue: String = "NotificationsAndPromptView",
    ) : ScreenName()

    /**
     * brokerName has no default, so it must be supplied when building or decoding this screen.
     */
    @Serializable
    public data class OAuthInstitutionConnect(
        val brokerName: String,
        override val displayName: String = "OAuth Institution Connect",
        override val analyticsValue: String = "OAuthInstitutionConnectView",
    ) : ScreenName()

    @Serializable
    public data class OffboardingStats(
        override val displayName: String = "Offboarding Stats",
        override val analyticsValue: String = "OffboardingStatsView",
    ) : ScreenName()

}
