/*
 * Reports whether restricted positions are enabled by reading a RemoteConfigService flag and
 * returning it through the shared NoRequest-to-SuccessResponse UseCase contract.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsRestrictedPositionEnabledUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {


    /**
     * Reads the service property spelled isRestrictedPositionsEnabled, plural unlike the class
     * name, on every call, then wraps its conversion in Result.success with no failure path here.
     */
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.isRestrictedPositionsEnabled.toSuccessResponse())
    }
}
