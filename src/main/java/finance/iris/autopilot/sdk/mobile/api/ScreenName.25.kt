package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Sealed class representing the screens in the SDK.
 *
 * Each screen has:
 * - [displayName]: Human-readable name for debugging and UI
 * - [analyticsValue]: Value sent for analytics
 */
@Serializable
sealed class ScreenName {
    abstract val displayName: String
    abstract val analyticsValue: String

    @Serializable
    data class KycFormAnnualIncome(
        override val displayName: String = "KYC Form Annual Income",
        override val analyticsValue: String = "KYCFormAnnualIncomeView",
    ) : ScreenName()

    @Serializable
    data class KycFormBirthday(
        override val displayName: String = "KYC Form Birthday",
        override val analyticsValue: String = "KYCFormBirthdayView",
    ) : ScreenName()

    @Serializable
    data class KycFormConfirmAddress(
        override val displayName: String = "KYC Form Confirm Address",
        override val analyticsValue: String = "KYCFormConfirmAddressView",
    ) : ScreenName()

}
