/*
 * Reports whether onboarding account creation is delayed by reading a RemoteConfigService flag
 * behind the generic UseCase contract, which takes NoRequest and yields SuccessResponse.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsOnboardingAccountCreationDelayedUseCase @Inject constructor(
    val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {

    /**
     * Each call reads the property anew and returns its converted value inside a successful
     * Result.
     */
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.isOnboardingAccountCreationDelayed.toSuccessResponse())
    }
}
