package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Screen variants, each with a display name and an analytics value that default to fixed strings.
@Serializable
sealed class ScreenName {
    abstract val displayName: String
    abstract val analyticsValue: String

    /**
     * Default Json settings leave these unchanged defaults out when encoding and restore them when
     * decoding, so the subclass type field alone identifies the screen.
     */
    @Serializable
    data class KycReviewInformation(
        override val displayName: String = "KYC Review Information",
        override val analyticsValue: String = "KYCReviewInformationView"
    ) : ScreenName()

    @Serializable
    data class KycUpdate(
        override val displayName: String = "KYC Update",
        override val analyticsValue: String = "KYCUpdateView"
    ) : ScreenName()

    @Serializable
    data class KycUpdateWelcome(
        override val displayName: String = "KYC Update Welcome",
        override val analyticsValue: String = "KYCUpdateWelcomeView"
    ) : ScreenName()
}
