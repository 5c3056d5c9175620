/*
 * Serializable AuthGraph route that needs no authentication and reports the unified sign-up
 * analytics screen.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

/**
 * All arguments have defaults, so UnifiedAuthRoute() with no arguments is a valid destination.
 */
@Serializable
data class UnifiedAuthRoute(
    val isPreSignInScreen: Boolean = true,
    val isCreatingNewAccount: Boolean = true,
    val phoneNumber: String = "",
): AuthGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.UnifiedSignUpView
    override val requireAuth: Boolean
        get() = false
}
