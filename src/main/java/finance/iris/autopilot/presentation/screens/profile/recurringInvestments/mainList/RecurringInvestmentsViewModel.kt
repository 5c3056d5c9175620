/*
 * Drives the profile list of recurring investments by joining the repository's
 * recurring-investment previews with the slave autopilot portfolios by settings key and publishing
 * the result as UI state. Init starts a portfolio prefetch and a listener that runs for the life
 * of the view model and rewrites the state whenever either repository flow emits. Screen intents
 * enter through onProceedIntent and lead to a refresh, error dismissal or item selection.
 * Selection stores the chosen portfolio in the recurring-investments repository before sending a
 * one-shot navigation event, and subscription calls are forwarded to the injected delegate.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity.RecurringInvestmentMainState
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.event.RecurringInvestmentMainEvent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.intent.RecurringInvestmentMainIntent
import finance.iris.autopilot.utils.AsyncValue
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecurringInvestmentsViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val recurringInvestmentsRepository: RecurringInvestmentsRepository,
    private val subscriptionDelegate: SubscriptionDelegate,
) : ViewModel(), SubscriptionDelegate by subscriptionDelegate {

    /**
     * The listener and the refresh coroutine both write here, and update applies each change
     * atomically, so one coroutine's fields are not lost to the other's write.
     */
    private val _storeUiState = MutableStateFlow(RecurringInvestmentMainState())
    val storeUiState: StateFlow<RecurringInvestmentMainState> = _storeUiState.asStateFlow()

    private val _event = CustomChannel<RecurringInvestmentMainEvent>()
    /**
     * Events are read from a channel, so each one reaches a single collector once and is not
     * replayed like the state.
     */
    val event: Flow<RecurringInvestmentMainEvent> = _event.channel.receiveAsFlow()

    init {
        // prefetch home data
        viewModelScope.launch { homeRepository.getPortfolios() }
        // This coroutine never finishes on its own, because collecting a StateFlow does not
        // complete.
        viewModelScope.launch { executeListener() }
    }

    private suspend fun executeListener() {
        /** combine the raw RecurringInvestment list with the slave auto-pilot portfolios,
         *  mapping each of the matching items into an [InvestmentPortfolio] wrapper. **/
        val flatten = homeRepository.getRecurringInvestmentsData().combine(
            homeRepository.getSlaveAutopilotPortfolioData()
        ) { list, wrapper ->
            val investments = list.associateBy { it.autoPilotSettingsKey }
            val portfolios = wrapper?.slaveAutoPilotPortfolios.orEmpty()
            // Only portfolios with a matching preview are kept, in portfolio order: portfolio keys
            // A, B, C with previews for C and A give [A, C]. If two previews share a key,
            // associateBy keeps the later one.
            buildList {
                portfolios.forEach { portfolio ->
                    investments[portfolio.autoPilotSettingsKey]?.let { preview ->
                        add(InvestmentPortfolio(preview, portfolio, source = "profileView"))
                    }
                }
            }
        }.stateIn(scope = viewModelScope)


        /** whenever the set of recurring investment portfolios changes, push the state change.
         *  The slave portfolios are read again as well so that the ones being deleted are left out.
         *    **/
        flatten.collectLatest { data ->
            viewModelScope.ensureActive()
            // collectLatest cancels this block if newer data arrives while firstOrNull is waiting.
            // portfolioList holds all non-deleting slave portfolios, whether or not they have a
            // preview, so it can differ from investmentPortfolios.
            _storeUiState.update { state ->
                state.copy(
                    investmentPortfolios = AsyncValue.Success(data),
                    // Current slave portfolios, excluding the ones being deleted
                    portfolioList = ImmutableWrapper(
                        homeRepository.getSlaveAutopilotPortfolioData()
                            .firstOrNull()
                            ?.slaveAutoPilotPortfolios
                            .orEmpty()
                            .filter { !it.isDeletingPortfolio() }
                    ),
                    isRefreshing = false,
                )
            }
        }
    }

    private fun fetchRecurringInvestments() = viewModelScope.launch {
        // The delay starts before the refresh call so the two overlap and the indicator shows for
        // at least 800 ms: a 300 ms refresh waits 500 ms more, while a 1 s refresh adds nothing.
        val minDelayMillis = async { delay(800) }
        _storeUiState.update { it.copy(isRefreshing = true) }
        val res = homeRepository.refreshRecurringInvestment()
        // Only failure is handled here, because fresh data reaches the state through the
        // listener's flows.
        when (val cause = res.exceptionOrNull()) {
            null -> {
                minDelayMillis.await()
                _storeUiState.update { state ->
                    state.copy(isRefreshing = false)
                }
            }
            else -> {
                minDelayMillis.await()
                _storeUiState.update { state ->
                    state.copy(
                        error = cause.toAppError(),
                        isRefreshing = false,
                    )
                }
            }
        }
    }

    private fun handleErrorDismissed() = _storeUiState.update {
        it.copy(error = null)
    }

    private fun saveSelectedInvestmentPortfolio(investmentPortfolio: InvestmentPortfolio) = viewModelScope.launch {
        // The selection is stored before the navigation event is sent, so the detail screen can
        // read it when it opens.
        recurringInvestmentsRepository.setSelectedRecurringInvestment(investmentPortfolio)
        _event.send(RecurringInvestmentMainEvent.NavigateToDetail(investmentPortfolio.autoPilotSettingsKey.orEmpty()))
    }

    fun onProceedIntent(intent: RecurringInvestmentMainIntent) {
        when (intent) {
            is RecurringInvestmentMainIntent.ListItemSelected -> saveSelectedInvestmentPortfolio(intent.investmentPortfolio)
            RecurringInvestmentMainIntent.ErrorDismissed -> handleErrorDismissed()
            RecurringInvestmentMainIntent.PullToRefresh -> fetchRecurringInvestments()
        }
    }

}
