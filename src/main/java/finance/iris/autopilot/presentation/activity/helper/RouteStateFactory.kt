package finance.iris.autopilot.presentation.activity.helper

import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.presentation.activity.model.RouteState
import finance.iris.autopilot.presentation.navigation.helper.OnboardingRedirectHelper
import finance.iris.autopilot.presentation.redirection.RedirectionHandler

/**
 * Creates RouteStates from user data and app state.
 *
 * Responsibilities:
 * - Determine user's onboarding status
 * - Check survey/discover redirects
 * - Resolve route state based on user data
 *
 * ## Thread Safety
 * Suspend functions should be called from coroutine context.
 */
class RouteStateFactory(
    private val userRepository: UserRepository,
    private val redirectionHandler: RedirectionHandler,
    private val onboardingHelper: OnboardingRedirectHelper,
) {
    /**
     * Creates RouteState from user data.
     *
     * Users who completed onboarding get their route resolved via RedirectionHandler;
     * everyone else gets an Onboarding state built from the onboarding redirects
     * and any gifts waiting to be claimed.
     *
     * @param user Current user, if any
     * @param shouldRedirectToNewDiscoverPage Whether to show new discover page
     * @return RouteState representing user's current status
     */
    suspend fun createRouteState(
        user: User?,
        shouldRedirectToNewDiscoverPage: Boolean,
    ): RouteState =
        if (user?.isOnboardingComplete() == true) {
            // The route is resolved from the locally stored user, not from the user argument.
            val currentUser = userRepository.getUserFromLocal()
            // Once onboarding is complete, survey and the new discover page are never offered.
            // Only the question-onboarding flag is forwarded.
            redirectionHandler.resolveSessionRoute(
                currentUser,
                false,
                onboardingHelper.shouldRedirectToQuestionOnboarding(),
                false,
            )
        } else {
            val currentUser = userRepository.getUserFromLocal()
            // A missing user or a null gift list both count as having no gift to claim.
            val hasGiftToClaim = currentUser?.giftsToClaim?.isNotEmpty() ?: false
            // requiresBasicInfo is always false here, so states built by this factory never
            // resolve to EmailInputRoute.
            RouteState.Onboarding(
                requiresBasicInfo = false,
                shouldRedirectToNewDiscoverPage = shouldRedirectToNewDiscoverPage,
                shouldRedirectToQuestionOnboarding = onboardingHelper.shouldRedirectToQuestionOnboarding(),
                hasGift = hasGiftToClaim,
                surveyEnabled = onboardingHelper.shouldRedirectToSurveyOnboarding(),
            )
        }
}
