/*
 * Serializable destination for the LPOA agreement screen, tagged LPOAAgreementView for analytics;
 * LPOAGraph uses it as its start route.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object LPOAAgreementRoute : LPOAFlow {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.LPOAAgreementView
}
