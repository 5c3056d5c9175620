/*
 * Reloads a portfolio from the network when no other instructions apply. It requests all user
 * portfolios with hard set and the portfolio key as limit, then picks the result with
 * PortfolioInfoSelector of kind 1. On success it stores Idle status for the chosen info; on
 * failure it stores the error.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.broker.PortfolioFinancialInfoClient
import finance.iris.autopilot.domain.full.models.broker.PortfolioLoadState

internal class FallbackInstructionsBlock(
    private val repository: PortfolioRepositoryImpl,
    private val client: PortfolioFinancialInfoClient
) {

    suspend operator fun invoke(): Result<FinancialInfoState> {
        repository.updateLoadingState(client.financialInfo.portfolioKey.orEmpty(), PortfolioLoadState.FetchingFromServer)
        return repository.portfolioNetworkService
            .getAllUserPortfolios(
                hard = true,
                limit = client.financialInfo.portfolioKey.orEmpty()
            ).let {
                // A null financialInfos list becomes empty, and null entries or fragments are
                // dropped before selection.
                it.mapResult { response ->
                    PortfolioInfoSelector(repository = repository, kind = 1)(
                        response.financialInfos.orEmpty().mapNotNull { info -> info?.financialInfoFragment }
                    ) as FinancialInfoState?
                }
            }.onSuccess { portfolioInfo ->
                repository.setStatusInstitution(portfolioInfo.institutionInfo, PortfolioLoadState.Idle)
            }.onFailure {
                // No new info exists on failure, so the error is written against the client's
                // original info.
                repository.setStatusInstitution(
                    financialInfo = client.financialInfo,
                    error = it.toAppError()
                )
            }
    }
}
