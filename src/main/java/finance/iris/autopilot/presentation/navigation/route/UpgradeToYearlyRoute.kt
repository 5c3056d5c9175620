/*
 * Navigation route to the yearly-upgrade screen in the subscription graph; only teamKey and the
 * raw fromSource string are serialized.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.entities.UpgradePromptSource
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class UpgradeToYearlyRoute(
    val teamKey: Int,
    val fromSource: String? = null,
) : SubscriptionGraph {
    /**
     * Not serialized; it is computed from fromSource whenever the route is built or decoded, with
     * a null source parsed as an empty string.
     */
    @Transient
    val fromSourceValue: UpgradePromptSource = UpgradePromptSource.fromString(fromSource.orEmpty())
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.UpgradeToYearlyView
}
