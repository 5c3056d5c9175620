package finance.iris.autopilot.presentation.activity.helper

import finance.iris.autopilot.presentation.activity.model.RouteState
import finance.iris.autopilot.presentation.navigation.route.BlockerRoute
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.navigation.route.EmailInputRoute
import finance.iris.autopilot.presentation.navigation.route.HolidayScreenRoute
import finance.iris.autopilot.presentation.navigation.route.HomeGraph
import finance.iris.autopilot.presentation.navigation.route.IntroPortfolioQuestionRoute
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.route.LandingWelcomeRoute
import finance.iris.autopilot.presentation.navigation.route.MaintenanceRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SelectPilotRoute
import finance.iris.autopilot.presentation.navigation.route.SurveyRoute
import kotlin.random.Random

/**
 * Resolves the appropriate ScreenRoute based on the current RouteState.
 *
 * Responsibilities:
 * - Map RouteState to concrete ScreenRoute destinations
 * - Encapsulate routing decision-making logic
 * - Provide consistent route resolution for navigation
 *
 * Route is determined by RouteState:
 * - Authenticated: Main app (HomeGraph)
 * - Custom page: Main app (HomeGraph)
 * - Onboarding: Onboarding flow
 * - NotLoggedIn / None: Welcome screen
 * - Blocker: Blocking screen
 * - Maintenance: Maintenance screen
 *
 * Each HomeGraph route gets a fresh random refresh key.
 *
 * ## Thread Safety
 * This object holds no state and is thread-safe.
 */
object RouteResolver {
    /**
     * Resolves the appropriate route based on the current state.
     */
    fun resolve(
        state: RouteState,
        isSplashComplete: Boolean,
        onRefreshWidget: () -> Unit = {},
    ): ScreenRoute =
        when (state) {
            is RouteState.CustomPage -> {
                // Random.nextLong() draws a new refresh key on every call, so routes from separate
                // resolutions generally carry different keys.
                HomeGraph(
                    startRoute =
                        LandingRoute(
                            uuid = Random.nextLong(),
                        ),
                )
            }

            RouteState.UserLoggedIn -> {
                if (isSplashComplete) onRefreshWidget()
                HomeGraph(
                    startRoute =
                        LandingRoute(
                            uuid = Random.nextLong(),
                        ),
                )
            }

            is RouteState.Onboarding -> {
                if (isSplashComplete) onRefreshWidget()
                when {
                    state.requiresBasicInfo -> EmailInputRoute
                    state.hasGift -> HolidayScreenRoute
                    state.surveyEnabled -> SurveyRoute
                    state.shouldRedirectToQuestionOnboarding -> IntroPortfolioQuestionRoute
                    state.shouldRedirectToNewDiscoverPage -> DiscoverRoute()
                    else -> SelectPilotRoute()
                }
            }

            RouteState.UserNotLoggedIn -> {
                if (isSplashComplete) onRefreshWidget()
                LandingWelcomeRoute
            }

            // Blocker and Maintenance ignore the splash flag and the widget refresh.
            RouteState.Blocker -> BlockerRoute
            RouteState.Maintenance -> MaintenanceRoute
            // With no route state yet, the welcome screen is shown, the same as for a user who is
            // not logged in.
            RouteState.None -> LandingWelcomeRoute
        }
}
