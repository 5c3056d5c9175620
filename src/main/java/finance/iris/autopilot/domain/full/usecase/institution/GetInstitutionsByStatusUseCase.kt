/*
 * Fetches institutions in one connection status from the institution-connect repository and
 * converts them into a list response. Params carries the single status and a memory-cache flag,
 * both passed through to the repository without further checks, and the IO dispatcher is only
 * handed to the SuspendUseCase base class.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.broker.InstitutionItem
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetInstitutionsByStatusUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetInstitutionsByStatusUseCase.Params, ListResponse<InstitutionItem>>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<ListResponse<InstitutionItem>> {
        // The repository query takes a list of statuses, so the one status is wrapped in a
        // single-element list; asking for two statuses therefore means two calls here.
        return institutionConnectRepository.getInstitutionStatus(
            status = listOf(parameters.status),
            useMemoryCache = parameters.useMemoryCache,
        ).toListResponse()
    }

    /**
     * useMemoryCache defaults to false, so Params(status) alone asks the repository not to use its
     * memory cache.
     */
    data class Params(
        val status: ConnectionStatus,
        val useMemoryCache: Boolean = false,
    ) : Request
}
