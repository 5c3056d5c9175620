/*
 * Asks the customer support repository whether a team already has an AutoPilot product attribution
 * and wraps the answer as a success response. The IO dispatcher is handed to SuspendUseCase, and
 * execute only forwards the team key.
 */
package finance.iris.autopilot.domain.full.usecase.referral

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.support.CustomerSupportRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import kotlin.Result

class HasProductAttributionByTeamUseCase @Inject constructor(
    private val customerSupportRepository: CustomerSupportRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : SuspendUseCase<HasProductAttributionByTeamUseCase.Params, SuccessResponse>(ioDispatcher) {

    /**
     * execute does no work of its own: it passes teamKey to hasAutoPilotProductAttributionForTeam
     * and maps that Result with toSuccessResponse.
     */
    override suspend fun execute(parameters: Params): Result<SuccessResponse> =
        customerSupportRepository.hasAutoPilotProductAttributionForTeam(parameters.teamKey)
            .toSuccessResponse()

    /**
     * Params carries only the team key, so two requests for the same team compare equal.
     */
    data class Params(val teamKey: Int) : Request
}
