/*
 * Declares the contract for portfolio financial data taken from a client, a backend and a cache.
 * It exposes both suspend calls returning Result and two Flow streams of
 * ListResponse<FinancialInfoState>. Client calls take PortfolioFinancialInfoClient instructions,
 * the same type that getFinancialInstructionsFromClient returns. Loading and error state is set
 * per institution through methods that return Unit.
 */
package finance.iris.autopilot.domain.full.repositories.portafolio

import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.broker.PortfolioFinancialInfoClient
import kotlinx.coroutines.flow.Flow

interface PortfolioRepository {

    suspend fun getTotalAum(): Result<Double>

    /**
     * A Flow rather than a one-shot call, so collectors receive each new ListResponse as it is
     * emitted.
     */
    val portfoliosInformation: Flow<ListResponse<FinancialInfoState>>

    suspend fun getUserPortfolioByKeyFromClient(
        instructions: PortfolioFinancialInfoClient,
        forceUpdate: Boolean = false
    ): Result<FinancialInfoState>

    /**
     * None of the three flags has a default, so every caller must spell out forceUpdate, justCache
     * and forceUpdateOnlyErrorStatus.
     */
    suspend fun getAllUserPortfoliosFromClient(
        portfoliosFinancialInfoClient: List<PortfolioFinancialInfoClient>,
        forceUpdate: Boolean,
        justCache: Boolean,
        forceUpdateOnlyErrorStatus: Boolean,
    ): Result<List<FinancialInfoState>>

    val portfoliosRefreshingFromClient: Flow<ListResponse<FinancialInfoState>>

    suspend fun expireFinancialInstitution(): Result<NoResponse>

    suspend fun clearFinancialInstructions(): Result<NoResponse>

    suspend fun getAllPortfoliosFromBackend(
        hardFetch: Boolean = false
    ): Result<List<FinancialInfoState>>

    suspend fun getPortfolioByKeyFromBackend(
        portfolioKey: Int,
        alwaysUseCache: Boolean = false,
        forceUpdate: Boolean = false
    ): Result<FinancialInfoState>

    /**
     * Both the list and its entries are nullable and matched as Strings, whereas
     * setErrorStateInInstitution takes a BrokerName.
     */
    suspend fun setLoadingStateInInstitutionsByBroker(
        brokers: List<String?>?,
        isLoading: Boolean
    )

    suspend fun setErrorStateInInstitution(
        isError: Boolean,
        institutionName: BrokerName,
        errorMessage: String? = null
    )

    /**
     * portfoliosKey is nullable, and this interface leaves the meaning of a null list to the
     * implementation.
     */
    suspend fun getFinancialInstructionsFromClient(
        portfoliosKey: List<Int>?,
        forceUpdate: Boolean
    ): Result<List<PortfolioFinancialInfoClient>>

    suspend fun getFinancialInstructionsFromClientById(
        portfoliosKey: Int,
        forceUpdate: Boolean
    ): Result<PortfolioFinancialInfoClient>

    suspend fun getFinancialInfoFromCache(): Result<List<FinancialInfoState>>

    /**
     * Returns Unit, unlike removeAllCachedUserPortfolios, which returns Result<Unit>.
     */
    suspend fun removeFinancialInstructionsFromClient()

    suspend fun removeAllCachedUserPortfolios(): Result<Unit>

    /**
     * Returns Result<Unit>, while expireFinancialInstitution and clearFinancialInstructions return
     * Result<NoResponse>.
     */
    suspend fun updateCookieInstructions(
        cookie: String,
        currentInstitution:BrokerName
    ): Result<Unit>
}
