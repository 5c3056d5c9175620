/*
 * Maps the remote-config cancellation flow value to a CancellationFlowType through
 * CancellationFlowType.from, with no filtering of its own.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.CancellationFlowType
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetCancellationFlowUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, CancellationFlowType>() {
    /**
     * Always wraps the mapped value in a success, and the value is read fresh on each call; any
     * handling of blank or unknown strings is left to CancellationFlowType.from.
     */
    override fun execute(parameters: NoRequest): Result<CancellationFlowType> {
        return Result.success(CancellationFlowType.from(remoteConfigService.cancellationFlow))
    }
}
