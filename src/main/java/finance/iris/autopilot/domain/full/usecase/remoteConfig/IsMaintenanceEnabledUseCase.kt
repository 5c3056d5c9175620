/*
 * Builds a SuccessResponse straight from RemoteConfigService's isMaintenanceEnabled on every
 * execute call, without the toSuccessResponse helper. The Result is always a success, so callers
 * read the maintenance state from the response value.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsMaintenanceEnabledUseCase @Inject constructor(
	private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {
	override fun execute(parameters: NoRequest): Result<SuccessResponse> {
		return Result.success(SuccessResponse(remoteConfigService.isMaintenanceEnabled))
	}
}
