/*
 * Turns the portfolio banner copy string from remote config into a PortfolioBannerCopy through its
 * fromString parser and always wraps it in a successful Result; how an unrecognised string maps is
 * left to fromString.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioBannerCopy
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class PortfolioBannerCopyUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
) : UseCase<NoRequest, PortfolioBannerCopy>() {

    override fun execute(parameters: NoRequest): Result<PortfolioBannerCopy> {
        return Result.success(PortfolioBannerCopy.fromString(remoteConfigService.portfolioBannerCopy()))
    }
}
