/*
 * Reports whether the portfolio traded feature is on by reading a RemoteConfigService flag and
 * returning it through the no-argument UseCase contract.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsPortfolioTradedEnabledUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {


    /**
     * The property is read fresh each time and its toSuccessResponse form is wrapped as a
     * successful Result; the NoRequest parameter is ignored because the lookup needs no input.
     */
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.isPortfolioTradedEnabled.toSuccessResponse())
    }
}
