/*
 * Maps the isCongratsPremiumScreenEnabled flag held by RemoteConfigService to a SuccessResponse
 * via toSuccessResponse. Execute is an expression body that reads the property on each call and
 * always wraps the outcome in Result.success, so the flag's value travels inside the response.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsCongratsPremiumScreenEnabledUseCase @Inject constructor(
	private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {
	override fun execute(parameters: NoRequest): Result<SuccessResponse> =
		Result.success(remoteConfigService.isCongratsPremiumScreenEnabled.toSuccessResponse())
}
