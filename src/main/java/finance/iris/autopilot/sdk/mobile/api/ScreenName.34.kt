package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Subclasses encode with their qualified class name as the type tag, so renaming or moving one
 * breaks previously stored values.
 */
@Serializable
sealed class ScreenName {

    // LPOA Flow Screens

    @Serializable
    data class LpoaInformation(
        val brokerName: String,
        override val displayName: String = "LPOA Information",
        override val analyticsValue: String = "LPOAInformationView"
    ) : ScreenName()

    @Serializable
    data class LpoaAgreement(
        val brokerName: String,
        override val displayName: String = "LPOA Agreement",
        override val analyticsValue: String = "LPOAAgreementView"
    ) : ScreenName()

}
