/*
 * Maps the value returned by the remote-config portfolio detail actions style call to a
 * PortfolioDetailActionsStyle through PortfolioDetailActionsStyle.fromValue.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioDetailActionsStyle
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetPortfolioDetailActionsStyleUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, PortfolioDetailActionsStyle>() {

    /**
     * Always returns a success, and the config is read again on each execute; any handling of an
     * unrecognised value is left to fromValue.
     */
    override fun execute(parameters: NoRequest): Result<PortfolioDetailActionsStyle> {
        return Result.success(PortfolioDetailActionsStyle.fromValue(remoteConfigService.portfolioDetailActionsStyle()))
    }
}
