package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so kotlinx.serialization can encode each screen with its subclass
 * recorded and decode it back.
 */
@Serializable
sealed class ScreenName {

    @Serializable
    data class DeletePilotInfo(
        override val displayName: String = "Delete Pilot Info",
        override val analyticsValue: String = "DeletePilotInfoView",
    ) : ScreenName()

    /**
     * Both performance values are kept as strings, so they are shown as given; only the trade
     * count is numeric.
     */
    @Serializable
    data class DeletePilotRecap(
        val numberOfTrades: Int,
        val performancePercentage: String,
        val performanceAmount: String,
        override val displayName: String = "Delete Pilot Recap",
        override val analyticsValue: String = "DeletePilotRecapView",
    ) : ScreenName()
}
