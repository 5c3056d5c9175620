/*
 * Serializable navigation keys for screens, each declaring whether it needs authentication and an
 * optional analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
sealed interface ScreenRoute : NavKey {
    val requireAuth: Boolean
    val screenName: ScreenNamesAnalytics?
}
