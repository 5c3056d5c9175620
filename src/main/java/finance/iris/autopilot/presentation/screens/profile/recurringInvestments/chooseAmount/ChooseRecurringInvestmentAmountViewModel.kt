/*
 * Backs the screen where a user picks the amount for a recurring investment. At creation it works
 * out which portfolio the screen edits. It reuses the repository's selected investment when that
 * investment's settings key matches the route's key. Otherwise it looks the portfolio up among the
 * cached portfolios, checks the subscription, refreshes recurring investments and stores a new
 * selection. The UI sends Event intents through onProceedIntent, which all read or update the
 * single state flow. One-off navigation goes out through a separate event channel, and
 * subscription checks use the subscriptionState supplied by the delegated SubscriptionDelegate.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.presentation.navigation.route.ChooseRecurringInvestmentAmountRoute
import finance.iris.autopilot.presentation.navigation.route.SetupRecurringInvestmentGraph
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.event.ChooseRecurringInvestmentEvent
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.RecurringInvestmentBeginSetupEvent
import finance.iris.autopilot.sdk.mobile.schema.RecurringInvestmentUpdateEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.Store
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this through the assisted Factory, passing the route args at runtime. Every
 * subscriptionState read below comes from the injected subscriptionDelegate, because the interface
 * is implemented by delegation.
 */
@HiltViewModel(assistedFactory = ChooseRecurringInvestmentAmountViewModel.Factory::class)
class ChooseRecurringInvestmentAmountViewModel @AssistedInject constructor(
    private val recurringInvestmentsRepository: RecurringInvestmentsRepository,
    private val homeRepository: HomeRepository,
    subscriptionDelegate: SubscriptionDelegate,
    @Assisted private val args: ChooseRecurringInvestmentAmountRoute
) : ViewModel(),
    Store<ChooseRecurringInvestmentAmountViewModel.State, ChooseRecurringInvestmentAmountViewModel.Event>,
    SubscriptionDelegate by subscriptionDelegate {

    /**
     * A non-null error is what the screen shows. Dismissing it may also navigate back.
     * allocationAmount holds the raw text from the field, and parentArgs is fixed to the route
     * args at construction.
     */
    data class State(
        val error: AppError?,
        val investmentPortfolio: InvestmentPortfolio?,
        val allocationAmount: String,
        val parentArgs: SetupRecurringInvestmentGraph
    )

    sealed class Event {
        data object ErrorDismissed : Event()
        data class AmountChanged(val amount: String) : Event()
        data object ContinueTapped : Event()
    }

    @AssistedFactory
    interface Factory {
        fun create(args: ChooseRecurringInvestmentAmountRoute): ChooseRecurringInvestmentAmountViewModel
    }

    /**
     * receiveAsFlow hands each sent event to a single collector and does not replay it, so
     * NavigateBack fires once.
     */
    private val _event = CustomChannel<ChooseRecurringInvestmentEvent>(null)
    val event: Flow<ChooseRecurringInvestmentEvent> = _event.channel.receiveAsFlow()

    /**
     * The state starts with no error, no portfolio and an empty amount. The portfolio stays null
     * until the init coroutine resolves it.
     */
    private val _storeUiState = MutableStateFlow(State(null, null, "", args))
    override val storeUiState: StateFlow<State> = _storeUiState.asStateFlow()

    init {
        initializeInvestmentPortfolio()
    }

    private fun findPortfolioByKey(
        portfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>?,
        key: Int
    ): SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio? {
        // Returns the first portfolio whose settings key matches. A null list or no match gives
        // null.
        return portfolios?.find { it.autoPilotSettingsKey == key }
    }

    override fun onProceedIntent(intent: Event) {
        when (intent) {
            is Event.ErrorDismissed -> handleErrorDismissed()
            is Event.AmountChanged -> handleAmountChanged(intent)
            is Event.ContinueTapped -> handleContinueTapped()
        }
    }

    /**
     * The text is stored as typed, with no parsing or validation. Parsing happens only when
     * Continue is tapped.
     */
    private fun handleAmountChanged(event: Event.AmountChanged) {
        _storeUiState.update { it.copy(allocationAmount = event.amount) }
    }

    /**
     * Analytics are tracked first, and only when a portfolio is loaded. The amount is saved
     * afterwards.
     */
    private fun handleContinueTapped() {
        viewModelScope.launch {
            _storeUiState.value.investmentPortfolio?.let {
                recordInvestmentPortfolioStateEvent(it)
            }

            // allocationAmount must parse as a Double here. For example, "50" becomes 50.0.
            val currentAmount = _storeUiState.value.allocationAmount.toDouble()
            recurringInvestmentsRepository.setRecurringInvestmentAmount(currentAmount)
        }
    }

    private fun handleErrorDismissed() {
        viewModelScope.launch {
            // The team key is read before the error is cleared, and the portfolio itself is not
            // changed by that update.
            val teamKey = _storeUiState.value.investmentPortfolio?.portfolio?.teamKey.orEmpty()
            _storeUiState.update { it.copy(error = null) }
            // Leave the screen when no portfolio is loaded or the team is not subscribed
            if (_storeUiState.value.investmentPortfolio == null || !subscriptionState.value.hasProductForTeam(
                    teamKey
                )
            ) {
                // The error is cleared at once, and NavigateBack is sent 50 ms later.
                delay(50)
                _event.send(ChooseRecurringInvestmentEvent.NavigateBack)
            }
        }
    }

    /**
     * For example, if the route key is 7 and the selected investment's portfolio has key 7, it is
     * reused when the team is subscribed, or the subscription error is shown otherwise. If the
     * keys differ, say 3 against 7, it is loaded by key 7 instead.
     */
    private fun initializeInvestmentPortfolio() {
        viewModelScope.launch {
            val investmentPortfolio =
                recurringInvestmentsRepository.getSelectedRecurringInvestment()
            val autopilotSettingsKey = storeUiState.value.parentArgs.autopilotSettingsKey

            // A null selection or portfolio makes the left side null, which never equals an Int,
            // so that case takes the load branch.
            if (investmentPortfolio?.portfolio?.autoPilotSettingsKey == autopilotSettingsKey) {
                val teamKey = investmentPortfolio?.portfolio?.teamKey.orEmpty()
                if (subscriptionState.value.hasProductForTeam(teamKey)) {
                    updateInvestmentPortfolio(investmentPortfolio)
                } else {
                    setSubscriptionError()
                }
            } else {
                loadRecurringInvestment(autopilotSettingsKey)
            }
        }
    }

    /**
     * A failed refresh, or no investment with this key, leaves recurringInvestment null. The
     * stored portfolio then counts as a new setup for analytics and gets an empty amount. The
     * repository selection is written before the screen state.
     */
    private suspend fun loadAndSetRecurringInvestment(
        portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
        autopilotSettingsKey: Int
    ) {
        val recurringInvestment =
            homeRepository.refreshRecurringInvestment(false).getOrNull()
                ?.find { it.autoPilotSettingsKey == autopilotSettingsKey }
        val newInvestmentPortfolio = InvestmentPortfolio(
            recurringInvestment = recurringInvestment,
            portfolio = portfolio,
            source = "newRecurringInvestmentView"
        )
        recurringInvestmentsRepository.setSelectedRecurringInvestment(newInvestmentPortfolio)
        updateInvestmentPortfolio(newInvestmentPortfolio)
    }

    /**
     * Runs in its own coroutine, launched from the init coroutine.
     */
    private fun loadRecurringInvestment(autopilotSettingsKey: Int) {
        viewModelScope.launch {
            val slavePortfolios = homeRepository.getCacheSlavePortfolios()
            // When the cached portfolios fail to load, the portfolio-not-found error is set and the
            // portfolio stays null.
            if (slavePortfolios.isSuccess) {
                val portfolio = findPortfolioByKey(
                    slavePortfolios.getOrNull()?.slaveAutoPilotPortfolios,
                    autopilotSettingsKey
                )

                when {
                    portfolio == null -> {
                        setPortfolioNotFoundError()
                    }

                    // The subscription is checked before any refresh, so an unsubscribed team
                    // never reaches the network refresh.
                    !subscriptionState.value.hasProductForTeam(portfolio.teamKey) -> {
                        setSubscriptionError()
                    }

                    else -> {
                        loadAndSetRecurringInvestment(portfolio, autopilotSettingsKey)
                    }
                }
            } else {
                setPortfolioNotFoundError()
            }
        }
    }

    /**
     * Sends exactly one analytics event. With no recurring investment, it tracks a begin-setup
     * event and returns early. Otherwise it tracks an update event carrying the current amount,
     * interval and interval count. Null fields become empty values through orEmpty.
     */
    private fun recordInvestmentPortfolioStateEvent(
        it: InvestmentPortfolio
    ) {
        val recurringInvestment = it.recurringInvestment
            ?: run {
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    RecurringInvestmentBeginSetupEvent(
                        pilotDisplayName = it.portfolio?.autopilotMasterPortfolio?.title
                            .orEmpty(),
                        pilotPortfolioKey = it.portfolio?.masterPortfolioKey.orEmpty().toString(),
                        source = it.source
                    )
                )
                return
            }

        MobileSdkServiceLocator.getAnalyticsClient().track(
            RecurringInvestmentUpdateEvent(
                pilotDisplayName = it.portfolio?.autopilotMasterPortfolio?.title
                    .orEmpty(),
                pilotPortfolioKey = it.portfolio?.masterPortfolioKey.orEmpty().toString(),
                amount = recurringInvestment.amount.orEmpty().toString(),
                interval = recurringInvestment.interval?.name.orEmpty(),
                intervalCount = recurringInvestment.intervalCount?.toString().orEmpty(),
                source = it.source
            )
        )
    }

    /**
     * Only the error changes. Because the portfolio stays null, dismissing this error navigates
     * back.
     */
    private fun setPortfolioNotFoundError() {
        _storeUiState.update {
            it.copy(
                error = AppError.UnexpectedError(
                    "We were unable to load your portfolio. Please check your internet connection and try again later."
                )
            )
        }
    }

    /**
     * The portfolio is left as it was. When the error is dismissed, the failed subscription check
     * navigates back.
     */
    private fun setSubscriptionError() {
        _storeUiState.update {
            it.copy(
                error = AppError.UnexpectedError(
                    "To set up a recurring investment, you first need to subscribe to this team. If you believe this message is a mistake, please contact our support team."
                )
            )
        }
    }

    /**
     * Prefills the amount field from the existing recurring investment's amount text. A null
     * portfolio, or one with no recurring investment or amount, leaves the field empty.
     */
    private fun updateInvestmentPortfolio(investmentPortfolio: InvestmentPortfolio?) {
        _storeUiState.update {
            it.copy(
                investmentPortfolio = investmentPortfolio,
                allocationAmount = investmentPortfolio?.recurringInvestment?.amount?.toString().orEmpty()
            )
        }
    }
}
