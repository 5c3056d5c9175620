/*
 * A single serializable object destination in the institution-connect group that takes no
 * arguments and reports the brokerage connection intro screen to analytics.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object OnboardingBrokerageConnectionRoute : InstitutionConnect {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.BrokerageConnectionIntroView
}
