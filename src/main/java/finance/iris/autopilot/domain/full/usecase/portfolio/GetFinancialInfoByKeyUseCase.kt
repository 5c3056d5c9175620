/*
 * Resolves the financial state of one portfolio by key, picking the source from a remote config
 * flag. With the flag off, the result comes straight from the backend lookup. With it on, the use
 * case first asks for client-side financial instructions by key and builds the state from them.
 * When that yields no value, it falls back to the backend lookup.
 */
package finance.iris.autopilot.domain.full.usecase.portfolio

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetFinancialInfoByKeyUseCase @Inject constructor(
    private val portfolioRepository: PortfolioRepository,
    private val remoteConfigService: RemoteConfigService,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetFinancialInfoByKeyUseCase.Params, FinancialInfoState>(dispatcher) {

    override suspend fun execute(
        parameters: Params
    ): Result<FinancialInfoState> {

        // Flag off: only this branch passes the caller's alwaysUseCache through.
        return if (!remoteConfigService.financialInstitutionFromClientEnabled()) {
            portfolioRepository.getPortfolioByKeyFromBackend(
                parameters.portfolioKey,
                parameters.alwaysUseCache,
                parameters.forceUpdate
            )
        } else withContext(dispatcher) {
            // Only the client branch runs inside withContext on the injected dispatcher.
            val response = portfolioRepository.getFinancialInstructionsFromClientById(
                parameters.portfolioKey,
                parameters.forceUpdate
            )
            // getOrNull turns a failed Result into null, so a failure and an empty answer both
            // lead to the backend fallback.
            val clientResponse = response.getOrNull()
            logE("PortfolioRepositoryImpl", "getFinancialInstructionsFromClientById response: $clientResponse and ${parameters.portfolioKey}")
            // The elvis fallback runs only when clientResponse is null, and it passes false for
            // alwaysUseCache whatever the caller set.
            clientResponse?.let { data ->
                portfolioRepository
                    .getUserPortfolioByKeyFromClient(
                        data,
                        parameters.forceUpdate
                    )
            } ?: portfolioRepository.getPortfolioByKeyFromBackend(
                parameters.portfolioKey,
                false,
                parameters.forceUpdate
            )
        }
    }

    /**
     * forceUpdate reaches every repository call; alwaysUseCache only reaches the flag-off path.
     */
    data class Params(
        val portfolioKey: Int,
        val alwaysUseCache: Boolean = false,
        val forceUpdate: Boolean = false
    ) : Request
}
