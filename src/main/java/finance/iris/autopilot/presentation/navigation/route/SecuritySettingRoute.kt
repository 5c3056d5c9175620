/*
 * Declares a serializable singleton route for security settings, with its analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object SecuritySettingRoute: AccountProfileGraph
{
    // requireAuth is overridden to false, so this screen is marked as not needing authentication.
    override val requireAuth: Boolean
        get() = false
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.SecuritySettingView
}
