/*
 * Reports whether the portfolio card background is solid by reading a RemoteConfigService flag and
 * passing it through the standard NoRequest-to-SuccessResponse use case shape.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsPortfolioCardBackgroundSolidUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {


    /**
     * Reads isPortfolioCardBackgroundSolid on each invocation with nothing cached here, converts
     * it with toSuccessResponse and wraps it in Result.success, so this method produces no failure
     * of its own.
     */
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.isPortfolioCardBackgroundSolid.toSuccessResponse())
    }
}
