/*
 * Decides whether navigation should detour into question or survey onboarding, based on
 * remote-config options read through two injected use cases. Each check is independent and
 * synchronous, and the answer is true only when an option other than BASELINE comes back.
 */
package finance.iris.autopilot.presentation.navigation.helper

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingQuestionScreenOption
import finance.iris.autopilot.domain.full.models.remoteConfig.OnboardingSurveyOption
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingQuestionScreenOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingSurveyOptionUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingRedirectHelper @Inject constructor(
    private val getOnboardingQuestionScreenOptionUseCase: GetOnboardingQuestionScreenOptionUseCase,
    private val getOnboardingSurveyOptionUseCase: GetOnboardingSurveyOptionUseCase
) {
    fun shouldRedirectToQuestionOnboarding(): Boolean {
        // getOrNull turns a failed use-case result into null, and the elvis maps that to BASELINE,
        // so a lookup error never triggers a redirect.
        val option = getOnboardingQuestionScreenOptionUseCase(NoRequest()).getOrNull()
            ?: OnboardingQuestionScreenOption.BASELINE
        // Any option other than BASELINE redirects to question onboarding
        return option != OnboardingQuestionScreenOption.BASELINE
    }

    fun shouldRedirectToSurveyOnboarding(): Boolean {
        val option = getOnboardingSurveyOptionUseCase(NoRequest()).getOrNull()
            ?: OnboardingSurveyOption.BASELINE
        // Any option other than BASELINE redirects to survey onboarding
        return option != OnboardingSurveyOption.BASELINE
    }
}
