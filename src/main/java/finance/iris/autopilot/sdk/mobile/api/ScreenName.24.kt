package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Screen types for the KYC email, OTP entry and address form steps. Each carries a
// display name and an analytics value, with defaults for both.
@Serializable
sealed class ScreenName {
    /**
     * Defaults are left out when encoding unless encodeDefaults is set.
     */
    abstract val analyticsValue: String
    abstract val displayName: String

    @Serializable
    data class KycEmail(
        override val displayName: String = "KYC Email",
        override val analyticsValue: String = "KYCEmailView"
    ) : ScreenName()

    @Serializable
    data class KycEnterOtp(
        override val displayName: String = "KYC Enter OTP",
        override val analyticsValue: String = "KYCEnterOTPView"
    ) : ScreenName()

    @Serializable
    data class KycFormAddress(
        override val displayName: String = "KYC Form Address",
        override val analyticsValue: String = "KYCFormAddressView"
    ) : ScreenName()

}
