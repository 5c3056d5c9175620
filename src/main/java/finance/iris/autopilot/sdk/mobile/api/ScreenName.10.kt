package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenName {

    /**
     * Defaulted names are left out of encoded output unless encodeDefaults is on, and decoding
     * fills them back in.
     */
    @Serializable
    data class CongratsPremium(
        val teamKey: Int,
        val source: String?,
        val isAnnual: Boolean,
        override val displayName: String = "Congrats Premium",
        override val analyticsValue: String = "CongratsPremiumView"
    ) : ScreenName()

    @Serializable
    data class ConnectionSecurityInfo(
        val brokerName: String,
        override val displayName: String = "Connection Security Info",
        override val analyticsValue: String = "ConnectionSecurityInfoView"
    ) : ScreenName()
}
