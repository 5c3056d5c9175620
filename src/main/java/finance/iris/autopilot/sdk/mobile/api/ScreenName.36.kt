package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenName {
    abstract val displayName: String
    abstract val analyticsValue: String


    /**
     * Default field values are left out of encoded output unless encodeDefaults is enabled.
     */
    @Serializable
    data class MagicMoment(
        val source: String? = null,
        override val displayName: String = "Magic Moment",
        override val analyticsValue: String = "MagicMomentView"
    ) : ScreenName()

    @Serializable
    data class Maintenance(
        override val displayName: String = "Maintenance",
        override val analyticsValue: String = "MaintenanceView"
    ) : ScreenName()


    @Serializable
    data class MarketplaceSearch(
        override val displayName: String = "Search Pilots",
        override val analyticsValue: String = "SearchPilotsView"
    ) : ScreenName()

}
