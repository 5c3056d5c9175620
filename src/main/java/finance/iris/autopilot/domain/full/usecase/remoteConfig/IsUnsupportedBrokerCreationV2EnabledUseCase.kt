/*
 * Reports whether version two of unsupported broker creation is enabled by reading a
 * RemoteConfigService flag and returning it through the NoRequest-to-SuccessResponse UseCase
 * contract.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsUnsupportedBrokerCreationV2EnabledUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {


    /**
     * The flag is read at call time, since the use case stores no state, converted with
     * toSuccessResponse and then wrapped in Result.success, so no failure is built here.
     */
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.isUnsupportedBrokerCreationV2Enabled.toSuccessResponse())
    }
}
