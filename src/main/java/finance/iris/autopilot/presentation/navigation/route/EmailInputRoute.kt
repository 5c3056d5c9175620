/*
 * Argument-free serializable destination in the auth graph for entering an email, reachable
 * without authentication and tagged for analytics.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object EmailInputRoute : AuthGraph {
    /**
     * False here, so the sign-in flow itself is not gated behind authentication.
     */
    override val requireAuth: Boolean
        get() = false

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.OnboardingEmailView

}
