package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenName {

    /**
     * Subclasses give these as constructor defaults, so Json omits them unless encodeDefaults is
     * enabled.
     */
    abstract val displayName: String
    abstract val analyticsValue: String

    /**
     * Web-backed institution connect screen.
     *
     * @property brokerName The brokerage to connect.
     */
    @Serializable
    data class WebBackedInstitutionConnect(
        val brokerName: String,
        override val displayName: String = "Web Backed Institution Connect",
        override val analyticsValue: String = "WebBackedInstitutionConnectView"
    ) : ScreenName()

}
