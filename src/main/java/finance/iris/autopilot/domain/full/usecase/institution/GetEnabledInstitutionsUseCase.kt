/*
 * Fetches the broker names that the institution-connect repository reports as enabled and turns
 * them into a list response. The ForceUpdate parameter's force flag goes to the repository as
 * forceUpdate, and the IO dispatcher is only handed on to the SuspendUseCase base class.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetEnabledInstitutionsUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ForceUpdate, ListResponse<BrokerName>>(dispatcher) {

    /**
     * Holds no state, so every call reaches the repository again, and any reuse of earlier data is
     * up to the repository and the force flag.
     */
    override suspend fun execute(parameters: ForceUpdate): Result<ListResponse<BrokerName>> {
        return institutionConnectRepository.getEnabledInstitutions(
            forceUpdate = parameters.force,
        ).toListResponse()
    }
}
