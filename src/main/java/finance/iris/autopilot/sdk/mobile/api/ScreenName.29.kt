package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// This file shows part 29 of 58 of the sealed screen-name hierarchy. This part holds three
// welcome and data screen names, each with a display name and an analytics value.
// Members used here but declared in other parts:
//   abstract val analyticsValue: String
//   abstract val displayName: String
@Serializable
sealed class ScreenName {

    /**
     * KYC In Progress Welcome
     */
    @Serializable
    data class KycInProgressWelcome(
        override val displayName: String = "KYC In Progress Welcome",
        override val analyticsValue: String = "KYCInProgressWelcomeView"
    ) : ScreenName()

    /**
     * KYC Initial Welcome
     */
    @Serializable
    data class KycInitialWelcome(
        override val displayName: String = "KYC Initial Welcome",
        override val analyticsValue: String = "KYCInitialWelcomeView"
    ) : ScreenName()

    /**
     * KYC Missing Broker Data
     */
    @Serializable
    data class KycMissingBrokerData(
        override val displayName: String = "KYC Missing Broker Data",
        override val analyticsValue: String = "KYCMissingBrokerDataView"
    ) : ScreenName()

}
