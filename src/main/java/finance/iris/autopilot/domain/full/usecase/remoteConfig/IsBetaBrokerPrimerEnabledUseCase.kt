/*
 * Reads the isBetaBrokerPrimerEnabled property from RemoteConfigService and converts it with
 * toSuccessResponse on each execute call. Execute wraps the result in Result.success in every
 * case, so callers learn the flag's state from the response, not from success or failure.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsBetaBrokerPrimerEnabledUseCase @Inject constructor(
	private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {
	override fun execute(parameters: NoRequest): Result<SuccessResponse> {
		return Result.success(remoteConfigService.isBetaBrokerPrimerEnabled.toSuccessResponse())
	}
}
