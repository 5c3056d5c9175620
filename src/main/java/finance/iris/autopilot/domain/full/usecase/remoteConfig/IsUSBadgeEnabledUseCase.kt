/*
 * Reports whether the US badge is enabled by reading one RemoteConfigService flag and returning it
 * through the standard no-argument UseCase contract.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsUSBadgeEnabledUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {

    /**
     * Reads isUSBadgeEnabled anew on each call, converts it with toSuccessResponse and returns it
     * in a successful Result; the request parameter is not used.
     */
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.isUSBadgeEnabled.toSuccessResponse())
    }
}
