/*
 * Turns the remote configuration's add-funds-in-onboarding setting into an AddFundsType: execute
 * reads addFundsInOnboardingOption on each call, maps it through AddFundsType.from and returns it
 * inside Result.success, building no failure result itself.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.AddFundsType
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetAddFundsInOnboardingOptionUseCase
@Inject
constructor(private val remoteConfigService: RemoteConfigService) : UseCase<NoRequest, AddFundsType>() {
    override fun execute(parameters: NoRequest): Result<AddFundsType> {
        return Result.success(AddFundsType.from(remoteConfigService.addFundsInOnboardingOption()))
    }
}
