/*
 * The two user actions of the landing welcome screen, as stateless singletons.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.intent

sealed class LandingWelcomeIntent{

    data object OnPressedSignIn: LandingWelcomeIntent()

    data object OnContinueLikeGuest: LandingWelcomeIntent()

}
