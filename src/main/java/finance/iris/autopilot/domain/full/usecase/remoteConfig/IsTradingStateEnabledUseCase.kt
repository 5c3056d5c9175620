/*
 * Reports whether the trading state is enabled by calling RemoteConfigService and returning the
 * answer through the NoRequest-to-SuccessResponse UseCase contract.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsTradingStateEnabledUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {

    /**
     * Invokes isTradingStateEnabled() each time execute runs and wraps its converted value in
     * Result.success, so this method itself never produces a failure.
     */
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.isTradingStateEnabled().toSuccessResponse())
    }
}
