/*
 * Fetches one page of a team's content through the repository and wraps the result in a
 * ListResponse. The request's fields map one to one onto getTeamUpdates arguments, with no
 * fallback or filtering.
 */
package finance.iris.autopilot.domain.full.usecase.investorUpdate

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.investorUpdate.ContentType
import finance.iris.autopilot.domain.full.repositories.investorUpdate.InvestorUpdateRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetTeamContentUseCase @Inject constructor(
    private val investorUpdateRepository: InvestorUpdateRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetTeamContentUseCase.TeamContent, ListResponse<Content>>(dispatcher) {

    /**
     * limit has no default and must be given. offset defaults to 0, the type to INVESTOR_UPDATE
     * and forceUpdate to false.
     */
    data class TeamContent(
        val offset: Int = 0,
        val limit: Int,
        val teamKey: Int,
        val type: ContentType = ContentType.INVESTOR_UPDATE,
        val forceUpdate: Boolean = false
    ) : Request
    
    override suspend fun execute(parameters: TeamContent): Result<ListResponse<Content>> {
        // A failed repository Result passes through toListResponse, so callers see the failure in
        // the returned Result.
        return investorUpdateRepository
            .getTeamUpdates(
                limit = parameters.limit,
                offset = parameters.offset,
                teamKey = parameters.teamKey,
                contentType = parameters.type,
                forceUpdate = parameters.forceUpdate
            )
            .toListResponse()
    }

}
