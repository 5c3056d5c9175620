/*
 * Serializable RiaGraph route for editing personal details that reports its analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePersonalDetailsRoute(
    val kycFieldEnabled: String? = null
) : RiaGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.KYCEditPersonalDetailsView
}
