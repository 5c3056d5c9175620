/*
 * Exposes the autopilot holidays flag from RemoteConfigService as a SuccessResponse by calling
 * autopilotHolidaysEnabled on each execute. The base UseCase, NoRequest and SuccessResponse are
 * written with fully qualified names instead of imports. They are the same types the neighbouring
 * use cases import.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsHolidayEnabledUseCase @Inject constructor(
	private val remoteConfigService: RemoteConfigService
) : finance.iris.autopilot.domain.base.base.UseCase<finance.iris.autopilot.domain.base.base.entities.NoRequest, finance.iris.autopilot.domain.base.base.entities.SuccessResponse>() {
	override fun execute(parameters: finance.iris.autopilot.domain.base.base.entities.NoRequest): Result<finance.iris.autopilot.domain.base.base.entities.SuccessResponse> {
		return Result.success(remoteConfigService.autopilotHolidaysEnabled().toSuccessResponse())
	}
}
