/*
 * Exposes the remote config switch for skipping the security info view. The service value is
 * converted with toSuccessResponse and returned through Result.success, with no error branch of
 * its own.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class SkipSecurityInfoUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
) : UseCase<NoRequest, SuccessResponse>() {

    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.skipSecurityInfoView().toSuccessResponse())
    }
}
