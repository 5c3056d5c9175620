/*
 * Maps the remote-config onboarding brokerage connection option string to an
 * OnboardingBrokerageConnectionOption through its from function.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetOnboardingBrokerageConnectionOptionUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, OnboardingBrokerageConnectionOption>() {

    /**
     * Always returns a success, and the value is read from the service again on each call; any
     * default for unknown values comes from OnboardingBrokerageConnectionOption.from.
     */
    override fun execute(parameters: NoRequest): Result<OnboardingBrokerageConnectionOption> {
        return Result.success(OnboardingBrokerageConnectionOption.from(remoteConfigService.onboardingBrokerageConnectionOption))
    }
}
