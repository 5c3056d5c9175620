/*
 * Fetches the select portfolio button title from remote config and wraps it in a ButtonResponse
 * for callers that pass no request data.
 */
package finance.iris.autopilot.domain.base.usecase.config

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.portfolio.ButtonResponse
import finance.iris.autopilot.domain.base.services.BaseRemoteConfigService

import javax.inject.Inject

class GetSelectPortfolioButtonTitleUseCase @Inject constructor(
    private val remoteConfigService: BaseRemoteConfigService
) : UseCase<NoRequest, ButtonResponse>() {

    override fun execute(parameters: NoRequest): Result<ButtonResponse> {
        // Only the title is taken from remote config, and the Result is always built as a success;
        // any failure comes from the service call itself.
        return Result.success(ButtonResponse(remoteConfigService.selectPortfolioButtonTitle()))
    }
}
