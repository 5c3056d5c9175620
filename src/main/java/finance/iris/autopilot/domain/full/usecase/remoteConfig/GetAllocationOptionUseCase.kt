/*
 * Resolves which AllocationOption the remote configuration asks for, with the caller choosing
 * between the onboarding and post-onboarding settings through Params, and returns it wrapped in
 * Result.success.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.remoteConfig.AllocationOption
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetAllocationOptionUseCase
@Inject
constructor(private val remoteConfigService: RemoteConfigService) : UseCase<GetAllocationOptionUseCase.Params, AllocationOption>() {
    override fun execute(parameters: Params): Result<AllocationOption> {
        return Result.success(
            AllocationOption.fromString(
                if (parameters.isOnboarding) remoteConfigService.allocationOption else remoteConfigService.postOnboardingAllocationOption,
            ),
        )
    }

    // When isOnboarding is true, execute reads allocationOption; when it is false, execute reads
    // postOnboardingAllocationOption. Either string then goes through AllocationOption.fromString.
    data class Params(val isOnboarding: Boolean) : Request
}
