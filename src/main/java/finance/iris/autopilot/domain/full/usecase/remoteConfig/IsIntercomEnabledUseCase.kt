/*
 * Reads the isIntercomEnabled property from RemoteConfigService each time execute runs and
 * converts it with toSuccessResponse. Execute always returns Result.success, so callers must
 * inspect the response to learn the flag's state.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsIntercomEnabledUseCase @Inject constructor(
	private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {
	override fun execute(parameters: NoRequest): Result<SuccessResponse> {
		return Result.success(remoteConfigService.isIntercomEnabled.toSuccessResponse())
	}
}
