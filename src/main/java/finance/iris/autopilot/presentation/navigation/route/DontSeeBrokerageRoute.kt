/*
 * Argument-free serializable destination in the institution connect flow that only supplies its
 * analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

/**
 * As a data object it prints as its bare name.
 */
@Serializable
data object DontSeeBrokerageRoute : InstitutionConnect {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.FindYourBrokerView
}
