/*
 * Reports whether the simulated disclosure auto prompt is enabled, reading it from LocalRepository
 * rather than RemoteConfigService, through the no-argument UseCase contract.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import javax.inject.Inject

class IsSimulatedDisclosureAutoPromptEnabledUseCase @Inject constructor(
    private val localRepository: LocalRepository
) : UseCase<NoRequest, SuccessResponse>() {

    /**
     * The toSuccessResponse overload used here already yields a Result, so the converted value is
     * returned as is rather than wrapped in Result.success as the service-based flags are.
     */
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return localRepository.isSimulatedDisclosureAutoPromptEnabled().toSuccessResponse()
    }

}
