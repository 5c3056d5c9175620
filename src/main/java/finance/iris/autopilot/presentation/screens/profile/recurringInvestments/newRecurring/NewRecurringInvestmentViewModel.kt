/*
 * Manages the new-recurring-investment screen: it fetches a portfolio list, drops portfolios that
 * are being deleted, and publishes them with any load error in a StateFlow. Screen actions come in
 * through onProceedIntent. Picking a portfolio checks the subscription state, which comes through
 * the delegated interfaces, for the portfolio's team. If that team has a product, the choice is
 * stored and the screen is sent to amount entry; otherwise it is sent to a paywall. One-off
 * navigation goes out through a channel, separate from the state.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfoliosWithOutRecurringInvestmentUseCase
import finance.iris.autopilot.domain.full.usecase.recurringInvestment.SetSelectedRecurringInvestmentUseCase
import finance.iris.autopilot.presentation.navigation.route.NewRecurringArgs
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.event.NewRecurringInvestmentEvent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.intent.NewRecurringInvestmentIntent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.state.NewRecurringInvestmentUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds every dependency except args, which the caller passes to Factory.create when the
 * screen opens.
 */
@HiltViewModel(assistedFactory = NewRecurringInvestmentViewModel.Factory::class)
class NewRecurringInvestmentViewModel @AssistedInject constructor(
    private val getSlavePortfolioUseCase: GetSlavePortfoliosWithOutRecurringInvestmentUseCase,
    internal val setSelectedRecurringInvestmentUseCase: SetSelectedRecurringInvestmentUseCase,
    private val subscriptionDelegate: SubscriptionDelegate,
    @Assisted private val args: NewRecurringArgs,
    kycAndRiaDelegate: KycAndRiaDelegate,
) : ViewModel(),
    SubscriptionDelegate by subscriptionDelegate,
    KycAndRiaDelegate by kycAndRiaDelegate {

    @AssistedFactory
    interface Factory {
        fun create(newRecurringArgs: NewRecurringArgs): NewRecurringInvestmentViewModel
    }

    /**
     * Starts with an empty list and no error; args is kept in the state so selection reads its
     * source from there.
     */
    private val _uiState = MutableStateFlow(
        NewRecurringInvestmentUiState(
            slavePortfolios = ImmutableWrapper(emptyList()),
            error = null,
            newRecurringArgs = args,
        )
    )
    val uiState: StateFlow<NewRecurringInvestmentUiState> get() = _uiState.asStateFlow()

    private val _uiEvent = CustomChannel<NewRecurringInvestmentEvent>()
    /**
     * receiveAsFlow hands each navigation event to one collector once, so events are not replayed
     * the way the latest state is.
     */
    val uiEvent: Flow<NewRecurringInvestmentEvent> = _uiEvent.channel.receiveAsFlow()

    /**
     * Loading begins as soon as the ViewModel is created; sending LoadInitialData again starts
     * another fetch.
     */
    init {
        onProceedIntent(NewRecurringInvestmentIntent.LoadInitialData)
    }

    /**
     * Single entry point from the UI; each intent maps to exactly one private handler.
     */
    fun onProceedIntent(intent: NewRecurringInvestmentIntent) {
        when (intent) {
            NewRecurringInvestmentIntent.LoadInitialData -> onLoadService()
            is NewRecurringInvestmentIntent.SelectSlavePortfolio -> selectSlavePortfolio(intent.slavePortfolio)
            NewRecurringInvestmentIntent.DismissError -> dismissError()
        }
    }

    private fun dismissError() {
        // Clears only the error; the loaded list stays as it was.
        _uiState.update { it.copy(error = null) }
    }

    private fun onLoadService() {
        // Runs in viewModelScope, so a fetch still in flight is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            getSlavePortfolioUseCase(NoRequest())
                .onSuccess { response ->
                    _uiState.update {
                        // Success replaces the list but leaves any earlier error in place until
                        // DismissError arrives.
                        it.copy(
                            slavePortfolios = ImmutableWrapper(
                                response.dataList.filter {
                                    // Example: if three portfolios come back and one reports
                                    // isDeletingPortfolio, the state holds two.
                                    !it.isDeletingPortfolio()
                                },
                            ),
                        )
                    }
                }
                .onFailure { e ->
                    _uiState.update { it.copy(error = e.toAppError()) }
                }
        }
    }

    private fun selectSlavePortfolio(slavePortfolio: SlaveAutoPilotPortfolio) {
        viewModelScope.launch {
            // Uses the source from the navigation args, or "newRecurringInvestmentView" when that
            // source is null.
            val source = _uiState.value.newRecurringArgs.source ?: "newRecurringInvestmentView"
            val investmentPortfolio = InvestmentPortfolio(
                recurringInvestment = null,
                portfolio = slavePortfolio,
                source = source,
            )

            // Reads the current subscription snapshot once, keyed by the portfolio's teamKey,
            // without waiting for later updates.
            val isSubscriptionEnabled = subscriptionState.value.hasProductForTeam(slavePortfolio.teamKey)

            if (isSubscriptionEnabled) {
                // Stores the selection before the navigation event is sent, because the two steps
                // run in order inside the same coroutine.
                setSelectedRecurringInvestmentUseCase(investmentPortfolio)
                _uiEvent.send(
                    NewRecurringInvestmentEvent.NavigateToChooseAmount(slavePortfolio.autoPilotSettingsKey),
                )
            } else {
                // Without a product for the team, nothing is stored; the paywall gets the teamKey
                // and ProfileRecurringInvestments as its entry source.
                _uiEvent.send(
                    NewRecurringInvestmentEvent.NavigateToPaywall(
                        teamKey = slavePortfolio.teamKey,
                        type = PricingFlowSource.ProfileRecurringInvestments,
                    ),
                )
            }
        }
    }
}
