/*
 * Reads the portfolio risk filter flag from the remote config service and hands it back as a
 * SuccessResponse; no request data is needed.
 */
package finance.iris.autopilot.domain.base.usecase.config

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.base.services.BaseRemoteConfigService

import javax.inject.Inject

class DiscoverPortfolioRiskFilterEnabledUseCase @Inject constructor(
	private val baseRemoteConfigService: BaseRemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {

	override fun execute(parameters: NoRequest): Result<SuccessResponse> {
		// The service value is wrapped in a successful Result first, because toSuccessResponse
		// works on a Result and performs the conversion from there.
		return Result.success(baseRemoteConfigService.discoverPortfolioRiskFilterEnabled()).toSuccessResponse()
	}
}
