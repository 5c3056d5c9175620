/*
 * Turns the raw LPOA agreement option string from remote config into an LPOAAgreementOption
 * through its fromString parser and always wraps it in a successful Result; how an unknown string
 * maps is left to fromString.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.LPOAAgreementOption
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class LPOAAgreementOptionUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
) : UseCase<NoRequest, LPOAAgreementOption>() {

    override fun execute(parameters: NoRequest): Result<LPOAAgreementOption> {
        return Result.success(LPOAAgreementOption.fromString(remoteConfigService.lpoaAgreementOption()))
    }
}
