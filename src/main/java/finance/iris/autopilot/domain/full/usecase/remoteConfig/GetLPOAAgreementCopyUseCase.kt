/*
 * Fetches the LPOA agreement copy text from remote config and returns it unchanged inside an
 * AgreementCopy response.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetLPOAAgreementCopyUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, GetLPOAAgreementCopyUseCase.AgreementCopy>() {

    /**
     * Holds the text as it is, so an empty config value produces an AgreementCopy with empty data
     * rather than a failure.
     */
    data class AgreementCopy(val data: String) : Response

    override fun execute(parameters: NoRequest): Result<AgreementCopy> {
        return Result.success(AgreementCopy(remoteConfigService.lPOAAgreementCopy))
    }
}
