/*
 * Reports whether onboarding creation uses a single screen by reading one RemoteConfigService flag
 * and returning it through the no-argument UseCase contract.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsOnboardingCreationSingleScreenUseCase @Inject constructor(
    val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {

    /**
     * The flag is read when execute runs, not when the use case is built, and is always handed
     * back wrapped in Result.success.
     */
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.isOnboardingCreationSingleScreen.toSuccessResponse())
    }
}
