/*
 * Serializable navigation route for a restriction screen about one asset. The broker travels as an
 * Int and the restriction type as a String, and both are turned back into BrokerName and
 * RestrictionType when the route is built or decoded.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.RestrictionType

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The encoded fields are only Ints and Strings, which kotlinx.serialization handles without custom
 * serializers.
 */
@Serializable
data class InstructionalRestrictionRoute(
    val ordinalBroker: Int,
    val restrictionType: String,
    val assetKey: Int,
    val portfolioKey: Int,
    val symbol: String
) : InstitutionConnect {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.InstructionalRestrictionView

    // Derived from the serialized fields, so they are not serialized themselves
    @Transient
    val type = RestrictionType.fromString(restrictionType)
    @Transient
    val broker = BrokerName.fromOrdinal(ordinalBroker)
}
