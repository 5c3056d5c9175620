/*
 * Serializable destination in the subscription graph that takes no arguments, so it is a single
 * shared data object instance.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object SubscriptionListRoute : SubscriptionGraph {
    /**
     * Analytics always reports the list view.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.SubscriptionListView
}
