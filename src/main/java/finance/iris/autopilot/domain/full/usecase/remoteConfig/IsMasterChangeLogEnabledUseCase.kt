/*
 * Exposes the master change log flag held by RemoteConfigService through the shared no-argument
 * UseCase contract, so callers depend on this use case rather than on the service itself.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsMasterChangeLogEnabledUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {


    /**
     * Reads isMasterChangeLogEnabled afresh on every call, since the use case keeps no copy, then
     * wraps its toSuccessResponse conversion in Result.success; execute builds no failure result
     * itself.
     */
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.isMasterChangeLogEnabled.toSuccessResponse())
    }
}
