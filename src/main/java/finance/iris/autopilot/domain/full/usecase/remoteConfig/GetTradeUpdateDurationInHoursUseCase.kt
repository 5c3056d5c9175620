/*
 * Reads the trade update duration, in hours, from RemoteConfigService on each execute call and
 * wraps it in a Response type. The class keeps no copy of the value, and execute itself never
 * builds a failed Result.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetTradeUpdateDurationInHoursUseCase @Inject constructor(
	private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, GetTradeUpdateDurationInHoursUseCase.TradeUpdateDurationInHours>() {
	override fun execute(parameters: NoRequest): Result<TradeUpdateDurationInHours> {
		// The Int is passed through as is, with no range check, so zero or a negative value
		// reaches callers unchanged.
		return Result.success(TradeUpdateDurationInHours(remoteConfigService.tradeUpdateDurationInHours))
	}

	data class TradeUpdateDurationInHours(val value: Int) : Response
}
