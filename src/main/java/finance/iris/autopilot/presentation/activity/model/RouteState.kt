/*
 * Defines a sealed, closed set of routing outcomes, so a when over it can be exhaustive; only
 * Onboarding and CustomPage carry data.
 */
package finance.iris.autopilot.presentation.activity.model

sealed class RouteState {
    data object Blocker : RouteState()

    data object Maintenance : RouteState()

    data class Onboarding(
        val requiresBasicInfo: Boolean,
        val shouldRedirectToNewDiscoverPage: Boolean,
        val shouldRedirectToQuestionOnboarding: Boolean,
        val hasGift: Boolean,
        val surveyEnabled: Boolean,
    ) : RouteState()

    data object UserNotLoggedIn : RouteState()

    data object UserLoggedIn : RouteState()

    data object None : RouteState()

    /**
     * route is typed Any? and defaults to null, so receivers must check its type before use.
     */
    data class CustomPage(val route: Any? = null, val cleanBackStack: Boolean = false) : RouteState()
}
