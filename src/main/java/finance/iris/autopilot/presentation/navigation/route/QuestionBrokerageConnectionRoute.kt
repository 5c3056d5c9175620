/*
 * Argument-free serializable destination in the institution-connect flow, declared as a plain
 * object rather than a data object.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object QuestionBrokerageConnectionRoute : InstitutionConnect {
    /**
     * Reported to analytics as the brokerage connection question view.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.BrokerageConnectionQuestionView
}
