/*
 * Serializable route for creating a brokerage account in the app, carrying a URL and the broker it
 * targets.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlinx.serialization.Serializable

@Serializable
data class CreateAccountInAppRoute(
    val url: String,
    val broker: BrokerName,
) : InstitutionConnect {
    /**
     * Only the analytics name is set; authentication follows InstitutionConnect.
     */
    override val screenName: ScreenNamesAnalytics get() = ScreenNamesAnalytics.CreateBrokerageAccountView
}
