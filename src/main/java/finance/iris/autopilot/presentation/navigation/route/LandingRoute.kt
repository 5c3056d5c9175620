/*
 * Serializable home route to the landing screen, with optional settings and master portfolio keys.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlin.random.Random
import kotlinx.serialization.Serializable

@Serializable
data class LandingRoute(
    val autopilotSettingsKey: Int? = null,
    val masterPortfolioKey: Int? = null,
    val uuid: Long = Random.nextLong()
) : Home {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.LandingView
}
