/*
 * Looks up Open Graph tag data for a URL by calling a cloud-function service rather than a
 * repository. The injected IoDispatcher-qualified dispatcher is passed to the SuspendUseCase base,
 * and execute is the only step.
 */
package finance.iris.autopilot.domain.full.usecase.investorUpdate

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData
import finance.iris.autopilot.domain.full.services.CloudFunctionService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetOGTagByUrlUseCase @Inject constructor(
    private val cloudFunctionService: CloudFunctionService,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetOGTagByUrlUseCase.OGRequest, OGTagData>(dispatcher) {

    /**
     * The URL is forwarded as given, with no validation or normalisation, and the service's Result
     * is returned unchanged.
     */
    override suspend fun execute(parameters: OGRequest): Result<OGTagData> =
        cloudFunctionService.getOGTagFromUrl(parameters.url)

    data class OGRequest(val url: String) : Request
}
