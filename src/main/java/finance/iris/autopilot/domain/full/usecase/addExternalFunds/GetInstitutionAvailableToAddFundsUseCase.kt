/*
 * Lists the institutions available for adding funds. The force flag of the ForceUpdate request
 * goes to the add-funds repository, and toListResponse turns that call's Result into a Result of
 * ListResponse of BrokerName values. It runs as a SuspendUseCase given the injected IO dispatcher.
 */
package finance.iris.autopilot.domain.full.usecase.addExternalFunds

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetInstitutionAvailableToAddFundsUseCase @Inject constructor(
    private val addFundToBrokerRepository: AddFundToBrokerRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ForceUpdate, ListResponse<BrokerName>>(dispatcher) {
    override suspend fun execute(parameters: ForceUpdate): Result<ListResponse<BrokerName>> {
        return addFundToBrokerRepository.institutionAvailableToAddFunds(parameters.force).toListResponse()
    }
}
