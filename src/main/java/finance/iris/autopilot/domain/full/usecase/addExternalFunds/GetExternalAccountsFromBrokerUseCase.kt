/*
 * Fetches a portfolio's external broker account details by passing the portfolio key and the
 * refresh flag straight to the add-funds repository. It runs as a SuspendUseCase built with the
 * injected IO dispatcher, and the repository's Result is returned unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.addExternalFunds

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails
import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetExternalAccountsFromBrokerUseCase @Inject constructor(
    private val addFundToBrokerRepository: AddFundToBrokerRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetExternalAccountsFromBrokerUseCase.Params, ExternalBrokerDetails>(
    dispatcher
) {
    override suspend fun execute(parameters: Params): Result<ExternalBrokerDetails> {
        return addFundToBrokerRepository.getExternalsAccounts(
            parameters.portfolioKey,
            parameters.forceUpdate
        )
    }

    /**
     * forceUpdate defaults to false, so Params(7) sends key 7 and false to the repository.
     */
    data class Params(
        val portfolioKey: Int,
        val forceUpdate: Boolean = false
    ) : Request
}
