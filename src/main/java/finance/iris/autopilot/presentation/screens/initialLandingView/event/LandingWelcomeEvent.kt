/*
 * The three navigation events of the landing welcome screen, each a stateless singleton so a when
 * over them can be exhaustive.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.event

sealed class LandingWelcomeEvent {

    data object OnNavigateToSignIn: LandingWelcomeEvent()

    data object OnNavigateToSelectPilot: LandingWelcomeEvent()

    data object OnNavigateToSignInSingleScreen: LandingWelcomeEvent()

}
