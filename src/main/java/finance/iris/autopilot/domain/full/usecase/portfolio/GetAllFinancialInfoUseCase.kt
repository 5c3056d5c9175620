/*
 * Returns the user's list of financial info states, taking a client-side path or a backend path on
 * each call according to a remote config flag. The client path loads financial instructions first
 * and, if those fail or come back empty, hands over to the backend path. The backend path first
 * waits until no institution keys are being refreshed and no client portfolio refresh is pending,
 * then reads from the backend. Both paths convert the repository result with toListResponse.
 */
package finance.iris.autopilot.domain.full.usecase.portfolio

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionRefreshCoordinator
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAllFinancialInfoUseCase @Inject constructor(
    private val portfolioRepository: PortfolioRepository,
    private val institutionRefreshCoordinator: InstitutionRefreshCoordinator,
    private val remoteConfigService: RemoteConfigService,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetAllFinancialInfoUseCase.Params, ListResponse<FinancialInfoState>>(dispatcher) {

    /**
     * forceUpdateInstructions, justCache and forceUpdateOnlyErrorStatus matter only on the client
     * path; forceUpdateFinancialInfo reaches both repository calls.
     */
    data class Params(
        val forceUpdateInstructions: Boolean = false,
        val forceUpdateFinancialInfo: Boolean = false,
        val justCache: Boolean = false,
        val forceUpdateOnlyErrorStatus: Boolean = false
    ) : Request

    override suspend fun execute(parameters: Params): Result<ListResponse<FinancialInfoState>> {
        // Every repository call and wait below runs on the injected IO dispatcher.
        return withContext(dispatcher) {
            if (shouldUseClientSideFinancialInfo()) {
                getFinancialInfoFromClient(parameters)
            } else {
                getFinancialInfoFromBackend(parameters)
            }
        }
    }

    /**
     * The flag is read on every execute call, so a config change affects the next call without
     * rebuilding the use case.
     */
    private suspend fun shouldUseClientSideFinancialInfo(): Boolean {
        return remoteConfigService.financialInstitutionFromClientEnabled()
    }

    /**
     * Both waits finish, in this order, before the backend read starts.
     */
    private suspend fun getFinancialInfoFromBackend(parameters: Params): Result<ListResponse<FinancialInfoState>> {
        waitForInstitutionConnectToComplete()
        waitForPortfolioRefreshToComplete()

        return portfolioRepository.getAllPortfoliosFromBackend(parameters.forceUpdateFinancialInfo).toListResponse()
    }

    private suspend fun getFinancialInfoFromClient(parameters: Params): Result<ListResponse<FinancialInfoState>> {
        val instructionsResult = portfolioRepository.getFinancialInstructionsFromClient(
            null,
            forceUpdate = parameters.forceUpdateInstructions
        )

        // Falls back to the backend when the client-side instructions failed or are empty
        val instructions = instructionsResult.getOrNull()
        // A failed instructions result is dropped here without its error. The backend call then
        // receives only forceUpdateFinancialInfo, so justCache and forceUpdateOnlyErrorStatus have
        // no effect on this fallback.
        if (instructions == null || instructions.isEmpty()) {
            return getFinancialInfoFromBackend(parameters)
        }

        return portfolioRepository.getAllUserPortfoliosFromClient(
            portfoliosFinancialInfoClient = instructions,
            forceUpdate = parameters.forceUpdateFinancialInfo,
            justCache = parameters.justCache,
            forceUpdateOnlyErrorStatus = parameters.forceUpdateOnlyErrorStatus
        ).toListResponse()
    }

    private suspend fun waitForInstitutionConnectToComplete() {
        // This suspends until the coordinator's set of refreshing institution keys is empty.
        institutionRefreshCoordinator.institutionKeysBeingRefreshed.waitUntilValidateCondition {
            it.isEmpty()
        }
    }

    private suspend fun waitForPortfolioRefreshToComplete() {
        // This suspends until the repository's list of portfolios refreshing from the client is
        // empty.
        portfolioRepository.portfoliosRefreshingFromClient.waitUntilValidateCondition {
            it.dataList.isEmpty()
        }
    }
}
