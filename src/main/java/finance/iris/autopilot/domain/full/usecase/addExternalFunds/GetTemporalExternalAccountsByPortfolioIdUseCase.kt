/*
 * Reads a portfolio's temporal external account details synchronously, as a plain UseCase with no
 * dispatcher. It passes the PortfolioKey's id to the repository and returns the repository's
 * Result as is.
 */
package finance.iris.autopilot.domain.full.usecase.addExternalFunds

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails
import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository
import javax.inject.Inject

class GetTemporalExternalAccountsByPortfolioIdUseCase @Inject constructor(
    private val addFundToBrokerRepository: AddFundToBrokerRepository,
) : UseCase<PortfolioKey, ExternalBrokerDetails>() {
    override fun execute(parameters: PortfolioKey): Result<ExternalBrokerDetails> {
        return addFundToBrokerRepository.getTemporalExternalAccount(parameters.id)
    }
}
