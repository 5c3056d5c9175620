/*
 * Maps the remote-config onboarding question screen option string to an
 * OnboardingQuestionScreenOption through its from function.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingQuestionScreenOption
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetOnboardingQuestionScreenOptionUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, OnboardingQuestionScreenOption>() {

    /**
     * There is no blank check or fallback here, so how unknown strings are handled depends
     * entirely on OnboardingQuestionScreenOption.from; the result is always a success.
     */
    override fun execute(parameters: NoRequest): Result<OnboardingQuestionScreenOption> {
        return Result.success(OnboardingQuestionScreenOption.from(remoteConfigService.onboardingQuestionScreenOption))
    }
}
