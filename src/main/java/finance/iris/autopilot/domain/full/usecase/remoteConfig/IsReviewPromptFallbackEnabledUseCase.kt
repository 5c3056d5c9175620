/*
 * Reports whether the review prompt fallback is enabled by calling RemoteConfigService and
 * returning the answer through the no-argument UseCase contract.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsReviewPromptFallbackEnabledUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {


    /**
     * Unlike the property-based flags, this one is a function call, reviewPromptFallbackEnabled(),
     * invoked on each execute; its toSuccessResponse result is wrapped in Result.success.
     */
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.reviewPromptFallbackEnabled().toSuccessResponse())
    }
}
