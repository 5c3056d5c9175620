/*
 * Loads the brokers that can be requested from the institution repository and orders them by
 * shortDescription. It then wraps the ordered list with toListResponse before it reaches the
 * caller.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.broker.FeatureBroker
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetBrokersToRequestUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, ListResponse<FeatureBroker>>(dispatcher) {

    override suspend fun execute(parameters: NoRequest): Result<ListResponse<FeatureBroker>> {
        // sortedBy is stable, so brokers with equal shortDescription keep the repository's order;
        // on failure map skips sorting entirely.
        return institutionConnectRepository.getBrokersToRequest()
            .map { it.sortedBy { broker -> broker.shortDescription } }
            .toListResponse()
    }
}
