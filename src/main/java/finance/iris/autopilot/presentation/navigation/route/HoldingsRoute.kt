/*
 * Navigation destination for the holdings screen. It carries an autopilot settings key and the
 * holding type as a plain string. The typed HoldingDisplayType is rebuilt from that string each
 * time the route is constructed or decoded.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class HoldingsRoute(
    val autoPilotSettingsKey: Int,
    val currentHoldingType: String,
) : ScreenRoute {
    /**
     * Always requires sign-in, unlike graph routes that use an inherited default.
     */
    override val requireAuth: Boolean
        get() = true
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.HoldingsView

    // Derived from currentHoldingType; not part of the serialized form.
    @Transient
    val holdingType: HoldingDisplayType = HoldingDisplayType.fromName(currentHoldingType)
}
