/*
 * Picks where a user goes after sign-in and at session start by testing the user's state in a
 * fixed order, where the first matching case wins. Every branch of both methods also sets the
 * pilot feature flag user property on the analytics client. It is true only for users whose
 * onboarding is complete and false otherwise. resolvePostAuth also reads a remote onboarding
 * survey option. resolveSessionRoute also counts app opens for onboarded users.
 */
package finance.iris.autopilot.presentation.redirection

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.auth.AuthRedirectionDestination
import finance.iris.autopilot.domain.full.models.remoteConfig.OnboardingSurveyOption
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.usecase.auth.AuthRedirectionHandler
import finance.iris.autopilot.domain.full.usecase.local.IncrementLoggedInAppOpenCountUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingSurveyOptionUseCase
import finance.iris.autopilot.presentation.activity.model.RouteState
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator

import javax.inject.Inject

class RedirectionHandler @Inject constructor(
    private val onboardingSurveyOptionUseCase: GetOnboardingSurveyOptionUseCase,
    private val incrementLoggedInAppOpenCountUseCase: IncrementLoggedInAppOpenCountUseCase
) : AuthRedirectionHandler {

    override suspend fun resolvePostAuth(user: User?): AuthRedirectionDestination {
        // A failed or null lookup falls back to BASELINE, so in that case the Survey branch cannot
        // be chosen.
        val onboardingSurveyOption = onboardingSurveyOptionUseCase(NoRequest()).getOrNull()
            ?: OnboardingSurveyOption.BASELINE

        return when {
            // Order matters: a user with completed onboarding goes Home even with gifts or a
            // non-baseline survey. A null user fails the first three checks and lands on Survey or
            // SelectPilot.
            user?.isOnboardingComplete() == true -> {
                (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).userProperties.isPilotFeatureFlagEnabled = true
                AuthRedirectionDestination.Home
            }

            user?.isMissingKeyInfo() == true -> {
                (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).userProperties.isPilotFeatureFlagEnabled = false
                AuthRedirectionDestination.SignUp
            }

            // orEmpty makes a null user or a null gift list count as having no gifts.
            user?.giftsToClaim.orEmpty().isNotEmpty() -> {
                (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).userProperties.isPilotFeatureFlagEnabled = false
                AuthRedirectionDestination.GiftsToClaim
            }

            onboardingSurveyOption != OnboardingSurveyOption.BASELINE -> {
                (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).userProperties.isPilotFeatureFlagEnabled = false
                AuthRedirectionDestination.Survey
            }

            else -> {
                (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).userProperties.isPilotFeatureFlagEnabled = false
                AuthRedirectionDestination.SelectPilot
            }
        }
    }

    /**
     * Here a null user gets its own route. Missing key info and gifts do not pick branches but are
     * passed as flags into Onboarding.
     */
    internal suspend fun resolveSessionRoute(
        user: User?,
        isPilotFeatureFlagEnabled: Boolean,
        hasLoggedInBefore: Boolean,
        fromOnboardingSurvey: Boolean
    ): RouteState {
        return when {
            user == null -> {
                (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).userProperties.isPilotFeatureFlagEnabled = false
                RouteState.UserNotLoggedIn
            }

            !user.isOnboardingComplete() -> {
                (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).userProperties.isPilotFeatureFlagEnabled = false
                // takeIf makes a dummy user report missing key info as false. The arguments are
                // positional, so their order must match Onboarding's parameters.
                RouteState.Onboarding(
                    user.takeIf { !it.isDummyUser() }?.isMissingKeyInfo() ?: false,
                    isPilotFeatureFlagEnabled,
                    hasLoggedInBefore,
                    user.giftsToClaim.orEmpty().isNotEmpty(),
                    fromOnboardingSurvey
                )
            }

            else -> {
                // Only this branch counts the open, so logged-out and still-onboarding sessions
                // are not counted.
                incrementLoggedInAppOpenCountUseCase(NoRequest())
                (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).userProperties.isPilotFeatureFlagEnabled = true
                RouteState.UserLoggedIn
            }
        }
    }
}
