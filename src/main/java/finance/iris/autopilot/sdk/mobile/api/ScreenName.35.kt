package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
public sealed class ScreenName {
    /**
     * Each subclass gives this a constructor default that callers may override, and data-class
     * equality compares it along with the other fields.
     */
    public abstract val displayName: String

    /**
     * The string value reported to analytics for this screen.
     */
    public abstract val analyticsValue: String

    /**
     * LPOA result screen.
     *
     * @property brokerName Name of the broker the LPOA is for.
     * @property isSigned Whether the LPOA has been signed.
     * @property displayName Screen-view name.
     * @property analyticsValue Screen name reported to analytics.
     */
    @Serializable
    public data class LpoaResult(
        val brokerName: String,
        val isSigned: Boolean,
        override val displayName: String = "LPOA Result",
        override val analyticsValue: String = "LPOAResultView",
    ) : ScreenName()

    /**
     * LPOA loading sequence screen.
     *
     * @property brokerName Name of the broker the LPOA is for.
     * @property displayName Screen-view name.
     * @property analyticsValue Screen name reported to analytics.
     */
    @Serializable
    public data class LpoaLoadingSequence(
        val brokerName: String,
        override val displayName: String = "LPOA Loading Sequence",
        override val analyticsValue: String = "LPOALoadingSequenceView",
    ) : ScreenName()
}
