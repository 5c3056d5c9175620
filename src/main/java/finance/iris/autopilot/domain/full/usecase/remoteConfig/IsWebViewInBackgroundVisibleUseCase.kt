/*
 * Reports whether the WebView in background is visible by reading a RemoteConfigService flag and
 * returning it through the no-argument UseCase contract.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsWebViewInBackgroundVisibleUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {


    /**
     * Reads isWebViewInBackgroundVisible afresh each time, converts it with toSuccessResponse and
     * wraps it in Result.success; NoRequest carries nothing, and this method builds no failure
     * result.
     */
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.isWebViewInBackgroundVisible.toSuccessResponse())
    }
}
