/*
 * Exposes the public autopilot host string from remote config, wrapped in a Domain response.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetHostAutopilotPublicUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, GetHostAutopilotPublicUseCase.Domain>() {

    /**
     * Wraps the raw host string so it can be returned as a Response through the UseCase result
     * type; no check is made on its content.
     */
    data class Domain(
        val value: String
    ) : Response

    override fun execute(parameters: NoRequest): Result<Domain> {
        // The host comes from a method call on the service rather than from a property, and it is
        // passed through unchanged.
        return Result.success(Domain(remoteConfigService.hostAutopilotPublic()))
    }
}
