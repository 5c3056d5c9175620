/*
 * Serializable navigation destination carrying an integer featureKey, grouped under
 * InstitutionConnect and reporting InternationalWaitlistView as its analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class InternationalWaitListRoute(
    val featureKey: Int,
) : InstitutionConnect {

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.InternationalWaitlistView
}
