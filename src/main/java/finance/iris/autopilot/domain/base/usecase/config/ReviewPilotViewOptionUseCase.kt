/*
 * Reads the review pilot view option from remote config and maps it to a ReviewPilotViewOption for
 * callers that pass no request data.
 */
package finance.iris.autopilot.domain.base.usecase.config

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.ReviewPilotViewOption
import finance.iris.autopilot.domain.base.services.BaseRemoteConfigService

import javax.inject.Inject

class ReviewPilotViewOptionUseCase @Inject constructor(
    val baseRemoteConfigService: BaseRemoteConfigService
) : UseCase<NoRequest, ReviewPilotViewOption>() {

    override fun execute(parameters: NoRequest): Result<ReviewPilotViewOption> {
        // ReviewPilotViewOption.from converts the raw config value; this method only wraps
        // whatever it returns in a successful Result.
        return Result.success(ReviewPilotViewOption.from(baseRemoteConfigService.getReviewPilotViewOption()))
    }
}
