/*
 * Builds a ReviewPilotThreshold from two remote config thresholds, so callers get both limits
 * together in one call that takes no request data.
 */
package finance.iris.autopilot.domain.base.usecase.config

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.portfolio.ReviewPilotThreshold
import finance.iris.autopilot.domain.base.services.BaseRemoteConfigService

import javax.inject.Inject

class GetReviewPilotThresholdUseCase @Inject constructor(
	val baseRemoteConfigService: BaseRemoteConfigService
) : UseCase<NoRequest, ReviewPilotThreshold>() {

	override fun execute(parameters: NoRequest): Result<ReviewPilotThreshold> {
		// The arguments are positional: totalAUMThreshold goes first and nAutopilotingThreshold
		// second, so reordering them would silently swap the two limits if the constructor takes
		// matching types.
		return Result.success(
			ReviewPilotThreshold(
				baseRemoteConfigService.totalAUMThreshold,
				baseRemoteConfigService.nAutopilotingThreshold
			)
		)
	}
}
