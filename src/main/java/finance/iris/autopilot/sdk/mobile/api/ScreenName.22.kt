package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Subclasses serialize polymorphically with their class name as the type discriminator, so
 * renaming one changes the encoded form.
 */
@Serializable
sealed class ScreenName {
    abstract val displayName: String
    abstract val analyticsValue: String

    /**
     * With default Json settings, default values are omitted on encode and restored on decode.
     */
    @Serializable
    data class Invite(
        override val displayName: String = "Invite List",
        override val analyticsValue: String = "InviteView"
    ) : ScreenName()

    @Serializable
    data class IraContributions(
        override val displayName: String = "IRA Contributions",
        override val analyticsValue: String = "IRAContributionsView"
    ) : ScreenName()

    @Serializable
    data class KycBrokerageEmployedBy(
        override val displayName: String = "KYC Brokerage Employed By",
        override val analyticsValue: String = "KYCBrokerageEmployedByView"
    ) : ScreenName()

}
