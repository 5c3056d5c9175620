/*
 * Connects the portfolio screen to domain use cases. It exposes a shared StateFlow of financial
 * info, reloads that info through one use case with different force flags, and disconnects several
 * portfolios concurrently. The class acts as its own CoroutineScope by delegating to a private
 * scope on the injected dispatcher, and that scope keeps the state flow's upstream running.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.usecase.institution.DisconnectPortfolioUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInfoUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetFinancialStateInfoFlowUseCase
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.FinancialPortfolioRemovedEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext

class FinancialPortfolioDelegateImpl @Inject constructor(
    getAllUsersPortfoliosUseCase: GetAllFinancialInfoUseCase,
    private val disconnectPortfolioUseCase: DisconnectPortfolioUseCase,
    getFinancialStateInfoFlowUseCase: GetFinancialStateInfoFlowUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : CoroutineScope, FinancialPortfolioDelegate {
    /**
     * Delegates to scope, which must be initialised before financialInfoStateFlow because stateIn
     * launches in this scope while the object is still being constructed.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(dispatcher)


    override suspend fun deleteFinancialPortfolios(
        list: List<Pair<Int, BrokerName>>,
    ): Result<Pair<Int, BrokerName>> = coroutineScope {
        // Starts alongside the disconnects and is awaited only at the end. The call therefore
        // lasts at least 1500 ms even when every request returns sooner, while slower requests add
        // no extra wait.
        val minimumDelay = async { delay(1500) }


        // Runs one async per portfolio, each sent with service refresh disabled. Each outcome
        // becomes a Result that carries the original key and broker pair.
        val allRequest = list.map {
            async {
                val result = disconnectPortfolioUseCase(
                    DisconnectPortfolioUseCase.Params(
                        portfolioKey = it.first,
                        refreshServicesEnabled = false
                    )
                )
                if (result.isSuccess) {
                    result.getOrThrow()
                    Result.success(it)
                } else {
                    Result.failure(result.exceptionOrNull()!!)
                }
            }
        }
        val allResults = allRequest.awaitAll()
        val successes = allResults.filter { it.isSuccess }
        // Tracks one event covering every successful disconnect, with keys and broker names
        // rendered as list strings, e.g. "[3, 7]". Nothing is tracked when all of them fail.
        if (successes.isNotEmpty()) {
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(
                    FinancialPortfolioRemovedEvent(
                        portfolioKeys = successes.mapNotNull { it.getOrNull()?.first }
                            .toString(),
                        brokerNames = successes.mapNotNull { it.getOrNull()?.second?.name }
                            .toString(),
                    )
                )
        }

        minimumDelay.await()

        // Any failure takes priority. With three portfolios where the second fails, the second's
        // error is returned even though the other two were disconnected. An empty list yields no
        // results at all, so the generic failure below is returned.
        val result = if (successes.size != list.size) {
            allResults.firstOrNull { it.isFailure }
        } else successes.firstOrNull()
        return@coroutineScope result
            ?: Result.failure(Exception("Something happened, try again later"))
    }

    private val getAllFinancialInfoUseCase = getAllUsersPortfoliosUseCase

    /**
     * Holds an empty list until the use case first emits. WhileSubscribed(500) keeps the upstream
     * running for 500 ms after the last collector leaves, so a quick resubscription reuses it.
     */
    private val financialInfoStateFlow =
        getFinancialStateInfoFlowUseCase(NoRequest())
            .flowOn(Dispatchers.IO)
            .stateIn(
                this, SharingStarted.WhileSubscribed(500), initialValue = ListResponse(emptyList())
            )

    override val financialInfoState: StateFlow<ListResponse<FinancialInfoState>>
        get() = financialInfoStateFlow

    /**
     * Never forces an instruction update; the flag only decides whether financial info is
     * force-updated.
     */
    override suspend fun loadFinancialInstructions(
        forceUsePolling: Boolean,
    ): Result<ListResponse<FinancialInfoState>> {
        // When forceUsePolling is true, buying power is refreshed as well
        return getAllFinancialInfoUseCase.invoke(
            GetAllFinancialInfoUseCase.Params(
                forceUpdateInstructions = false,
                forceUpdateFinancialInfo = forceUsePolling,
            )
        )
    }

    /**
     * Forces both instructions and financial info, whereas loadFinancialInstructions(true) forces
     * only financial info.
     */
    override suspend fun triggerRefreshBuyingPower(): Result<ListResponse<FinancialInfoState>> {
        return getAllFinancialInfoUseCase.invoke(
            GetAllFinancialInfoUseCase.Params(
                forceUpdateInstructions = true,
                forceUpdateFinancialInfo = true
            )
        )
    }

}
