/*
 * Singleton destination in the auth graph for entering a full name during onboarding.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
internal object FullNameInputRoute : AuthGraph {
    /**
     * Reachable by users who are not signed in.
     */
    override val requireAuth = false
    override val screenName = ScreenNamesAnalytics.OnboardingNameView
}
