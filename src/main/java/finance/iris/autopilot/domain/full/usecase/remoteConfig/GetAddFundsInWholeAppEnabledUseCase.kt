/*
 * Exposes the remote configuration's add-funds-in-whole-app flag as a use case result: each
 * execute call reads addFundsInWholeAppEnabled from RemoteConfigService, converts it with
 * toSuccessResponse and returns it wrapped in Result.success, never building a failure itself.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetAddFundsInWholeAppEnabledUseCase
@Inject
constructor(private val remoteConfigService: RemoteConfigService) : UseCase<NoRequest, SuccessResponse>() {
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.addFundsInWholeAppEnabled().toSuccessResponse())
    }
}
