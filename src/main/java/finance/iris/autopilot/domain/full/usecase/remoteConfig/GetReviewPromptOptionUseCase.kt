/*
 * Turns the review prompt option string from remote config into a ReviewPromptOption and always
 * wraps it in a successful result. How unknown or empty strings are mapped is left entirely to
 * ReviewPromptOption.from.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import javax.inject.Inject

class GetReviewPromptOptionUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, ReviewPromptOption>() {

    override fun execute(parameters: NoRequest): Result<ReviewPromptOption> {
        val optionString = remoteConfigService.reviewPromptOption
        return Result.success(ReviewPromptOption.from(optionString))
    }
}
