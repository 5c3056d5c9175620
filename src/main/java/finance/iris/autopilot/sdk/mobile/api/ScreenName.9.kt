package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
public sealed class ScreenName {
    // Base properties
    public abstract val displayName: String
    public abstract val analyticsValue: String

    /**
     * An empty companion object lets other code declare extension members on ScreenName.Companion.
     */
    public companion object

    /**
     * Cancellation support screen.
     */
    @Serializable
    public data class CancellationSupport(
        override val displayName: String = "Cancellation Support",
        override val analyticsValue: String = "CancellationSupportView"
    ) : ScreenName()

    /**
     * Congrats screen.
     */
    @Serializable
    public data class Congrats(
        override val displayName: String = "Congrats",
        override val analyticsValue: String = "CongratsView"
    ) : ScreenName()

}
