/*
 * Single serializable screen route for the survey, which always requires authentication and
 * reports no analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object SurveyRoute : ScreenRoute {
    override val requireAuth: Boolean
        get() = true
    override val screenName: ScreenNamesAnalytics?
        get() = null
}
