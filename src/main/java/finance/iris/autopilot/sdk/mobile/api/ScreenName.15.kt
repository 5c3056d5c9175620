package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Subclasses serialize with a type discriminator holding the class name, so renaming one changes
 * the encoded form.
 */
@Serializable
sealed class ScreenName {

    /**
     * Human-readable screen name.
     */
    abstract val displayName: String

    /**
     * Name of this screen as used in analytics events, for example "EnterOTPView".
     */
    abstract val analyticsValue: String

    /**
     * Both names are overridable defaults; by default kotlinx.serialization omits values equal to
     * them.
     */
    @Serializable
    data class EnterOtp(
        override val displayName: String ="Enter OTP",
        override val analyticsValue: String = "EnterOTPView"
    ) : ScreenName()

    @Serializable
    data class FaqCustomerSupport(
        override val displayName: String = "FAQ Customer Support",
        override val analyticsValue: String = "FaqCustomerSupportView"
    ) : ScreenName()

    @Serializable
    data class FindYourBroker(
        override val displayName: String = "Find Your Broker",
        override val analyticsValue: String = "FindYourBrokerView"
    ) : ScreenName()
}
