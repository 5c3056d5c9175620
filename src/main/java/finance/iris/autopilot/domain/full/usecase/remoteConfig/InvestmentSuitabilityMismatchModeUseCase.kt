/*
 * Turns the investment suitability mismatch mode from RemoteConfigService into an optional
 * CutoffType, where null means no mode is set.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.CutoffType
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class InvestmentSuitabilityMismatchModeUseCase @Inject constructor(
	private val remoteConfigService: RemoteConfigService,
) : UseCase<NoRequest, CutoffType?>() {
	override fun execute(parameters: NoRequest): Result<CutoffType?> {
		val mode = remoteConfigService.investmentSuitabilityMismatchMode()
		// A blank value, such as "" or "  ", yields a successful null before CutoffType.fromString
		// is called, so fromString only sees strings with at least one non-space character.
		if (mode.isBlank()) return Result.success(null)
		return Result.success(CutoffType.fromString(mode))
	}
}
