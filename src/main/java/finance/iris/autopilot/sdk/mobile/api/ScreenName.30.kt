package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Subclasses are serialized with their qualified class name as the type tag, so renaming or moving
 * one changes the encoded form.
 */
@Serializable
sealed class ScreenName {
    abstract val displayName: String
    abstract val analyticsValue: String

    /**
     * Properties left at their defaults are not encoded unless the format sets encodeDefaults.
     */
    @Serializable
    data class KycOwnsFivePercentCompany(
        override val displayName: String = "KYC Owns 5% Company",
        override val analyticsValue: String = "KYCOwnsFivePercentCompanyView",
    ) : ScreenName()

    @Serializable
    data class KycPhoneNumber(
        override val displayName: String = "KYC Phone Number",
        override val analyticsValue: String = "KYCPhoneNumberView",
    ) : ScreenName()

    @Serializable
    data class KycReconnectBroker(
        override val displayName: String = "KYC Reconnect Broker",
        override val analyticsValue: String = "KYCReconnectBrokerView",
    ) : ScreenName()

}
