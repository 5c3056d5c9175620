/*
 * Wraps the isMagicMomentEnabledInDeletePilot value from RemoteConfigService directly in a
 * SuccessResponse, without the toSuccessResponse helper used by neighbouring use cases. The
 * service is a public constructor property here, so callers can reach it. Execute always returns
 * success.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsMagicMomentVisibleInDeletePilotUseCase @Inject constructor(val remoteConfigService: RemoteConfigService) :
	UseCase<NoRequest, SuccessResponse>() {
	override fun execute(parameters: NoRequest): Result<SuccessResponse> {
		return Result.success(SuccessResponse(remoteConfigService.isMagicMomentEnabledInDeletePilot))
	}
}
