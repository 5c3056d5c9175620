/*
 * Reads the share option from remote config and maps it to a ShareOption for callers that pass no
 * request data.
 */
package finance.iris.autopilot.domain.base.usecase.config

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.ShareOption
import finance.iris.autopilot.domain.base.services.BaseRemoteConfigService

import javax.inject.Inject

class GetShareOptionUseCase @Inject constructor(
    private val baseRemoteConfigService: BaseRemoteConfigService
) : UseCase<NoRequest, ShareOption>() {

    override fun execute(parameters: NoRequest): Result<ShareOption> {
        // ShareOption.from performs the mapping from the raw config value, so how unknown values
        // are treated is decided there, not here.
        return Result.success(ShareOption.from(baseRemoteConfigService.getShareOption()))
    }
}
