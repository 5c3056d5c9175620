package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Subclasses serialize polymorphically by their class name, so renaming one changes the stored
 * type tag.
 */
@Serializable
sealed class ScreenName {
    abstract val displayName: String
    abstract val analyticsValue: String

    /**
     * Strings are constructor defaults, so an instance given other values is not equal to the
     * default one.
     */
    @Serializable
    data class KycCancelledWelcome(
        override val displayName: String = "KYC Cancelled Welcome",
        override val analyticsValue: String = "KYCCancelledWelcomeView"
    ) : ScreenName()

    @Serializable
    data class KycEditInvestmentDetails(
        override val displayName: String = "KYC Edit Investment Details",
        override val analyticsValue: String = "KYCEditInvestmentDetailsView"
    ) : ScreenName()

    @Serializable
    data class KycEditPersonalDetails(
        override val displayName: String = "KYC Edit Personal Details",
        override val analyticsValue: String = "KYCEditPersonalDetailsView"
    ) : ScreenName()

}
