/*
 * Argument-free profile destination under Home, declared as a serializable data object, so it has
 * one instance with generated equality and toString.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object ProfileRoute : Home {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.ProfileView
}
