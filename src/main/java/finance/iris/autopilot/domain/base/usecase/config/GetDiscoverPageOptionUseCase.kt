/*
 * Reads the discover page option string from remote config and turns it into a DiscoverPageOption
 * for callers that pass no request data.
 */
package finance.iris.autopilot.domain.base.usecase.config

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.services.BaseRemoteConfigService

import javax.inject.Inject

class GetDiscoverPageOptionUseCase @Inject constructor(
    private val baseRemoteConfigService: BaseRemoteConfigService
) : UseCase<NoRequest, DiscoverPageOption>() {

    override fun execute(parameters: NoRequest): Result<DiscoverPageOption> {
        // The conversion of the raw string, including any unrecognised value, is left to
        // DiscoverPageOption.fromString; this method itself only ever builds a success Result.
        return Result.success(DiscoverPageOption.fromString(baseRemoteConfigService.discoverPortfoliosPageOption()))
    }
}
