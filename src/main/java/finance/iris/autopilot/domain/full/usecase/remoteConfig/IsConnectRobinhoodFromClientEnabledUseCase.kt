/*
 * Reads this class's connect-from-client flag property from RemoteConfigService on every execute
 * call and converts it with toSuccessResponse. The Result is never a failure from execute itself,
 * so an off flag shows up only in the response value and not as an error.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsConnectRobinhoodFromClientEnabledUseCase @Inject constructor(
	private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {
	override fun execute(parameters: NoRequest): Result<SuccessResponse> {
		return Result.success(remoteConfigService.isConnectRobinhoodFromClientEnabled.toSuccessResponse())
	}
}
