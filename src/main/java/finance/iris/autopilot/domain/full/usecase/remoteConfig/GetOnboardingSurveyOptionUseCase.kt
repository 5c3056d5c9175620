/*
 * Chooses the onboarding survey variant: BASELINE once the user has completed the survey,
 * otherwise the remote-config value, with BASELINE as the fallback when that value cannot be
 * mapped.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.OnboardingSurveyOption
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetOnboardingSurveyOptionUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
    private val localRepository: LocalRepository
) : UseCase<NoRequest, OnboardingSurveyOption>() {

    override fun execute(parameters: NoRequest): Result<OnboardingSurveyOption> {
        // Checked before remote config, so a user who has finished the survey always gets
        // BASELINE, whatever the config says.
        if (localRepository.isKeySeen(OneTimeKey.USER_HAS_COMPLETED_ONBOARDING_SURVEY)) {
            return Result.success(OnboardingSurveyOption.BASELINE)
        }

        // When fromString returns null, the elvis operator substitutes BASELINE, so this use case
        // never returns a null option.
        return Result.success(
            OnboardingSurveyOption.fromString(remoteConfigService.onboardingSurveyOption())
                ?: OnboardingSurveyOption.BASELINE
        )
    }
}
