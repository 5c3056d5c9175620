/*
 * Drives the screen that shows and deletes one recurring investment, picked by the settings key in
 * the route arguments. At start it reuses the repository's stored selection when the key matches.
 * Otherwise it looks up the cached slave portfolio and a force-refreshed recurring investment
 * list, then stores the result in a single state flow. Error messages go into that same state.
 * Delete and paywall intents end in one-shot events on a channel, and a combined flow derives the
 * investment's status from subscription state, screen state and live slave portfolio data.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.domain.full.usecase.recurringInvestment.DeleteRecurringInvestmentUseCase
import finance.iris.autopilot.presentation.navigation.route.ManageRecurringInvestmentRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity.StateRecurringInvestmentEnum
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.event.ManageRecurringInvestmentEvent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.intent.ManageRecurringInvestmentIntent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.state.ManageRecurringInvestmentState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.RecurringInvestmentDeleteEvent
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(
  assistedFactory =
  ManageRecurringInvestmentViewModel
    .Factory::class,
)
/**
 * The route arrives through the assisted factory, while Hilt injects the other dependencies. The
 * two delegate interfaces expose their members directly on this ViewModel. subscriptionState, read
 * below, is not declared here, so it comes through one of them.
 */
class ManageRecurringInvestmentViewModel @AssistedInject constructor(
  private val recurringInvestmentsRepository: RecurringInvestmentsRepository,
  private val deleteRecurringInvestmentUseCase: DeleteRecurringInvestmentUseCase,
  private val subscriptionDelegate: SubscriptionDelegate,
  private val homeRepository: HomeRepository,
  @Assisted private val args: ManageRecurringInvestmentRoute,
  kycAndRiaDelegate: KycAndRiaDelegate,
) : ViewModel(),
  SubscriptionDelegate by subscriptionDelegate,
  KycAndRiaDelegate by kycAndRiaDelegate {

  /**
   * Starts with no portfolio, no error and no delete in progress. Only the route arguments are
   * filled in before loading finishes.
   */
  private val _storeUiState =
    MutableStateFlow(
      ManageRecurringInvestmentState(
        error = null,
        investmentPortfolio = null,
        isDeleteLoading = false,
        args = args,
      ),
    )
  val storeUiState: StateFlow<ManageRecurringInvestmentState> = _storeUiState.asStateFlow()

  private val _eventUi = CustomChannel<ManageRecurringInvestmentEvent>(null)
  /**
   * receiveAsFlow hands each sent event to a single collector, so events such as
   * DeletingCompletion are consumed once rather than replayed.
   */
  val eventUi = _eventUi.channel.receiveAsFlow()

  /**
   * combine emits only after all three sources have emitted at least once, and it recomputes
   * whenever any of them changes. While investmentPortfolio is still null, the left side of the
   * key check is null. In that case a slave matches only if its own key is null.
   */
  val stateRecurringInvestment = combine(
    subscriptionState,
    storeUiState,
    homeRepository.getSlaveAutopilotPortfolioData(),
  ) { subscriptionState, storeState, slavePortfolios ->
    val currentSlave = slavePortfolios?.slaveAutoPilotPortfolios?.firstOrNull { slave ->
      storeState.investmentPortfolio?.portfolio?.autoPilotSettingsKey == slave.autoPilotSettingsKey
    }
    StateRecurringInvestmentEnum.fromState(
      slaveAutoPilotPortfolio = currentSlave,
      subscriptionState = subscriptionState,
    )
  }

  init {
    // Loading starts as soon as the ViewModel is built, so the state may have no portfolio when
    // the screen first collects it.
    initializeInvestmentPortfolio()
  }

  fun onProceedIntent(intent: ManageRecurringInvestmentIntent) {
    when (intent) {
      is ManageRecurringInvestmentIntent.ErrorDismissed -> handleErrorDismissed()
      is ManageRecurringInvestmentIntent.DeleteInvestment -> handleDeleteInvestment()
      ManageRecurringInvestmentIntent.OpenPaywallBottomSheet -> handleOpenPaywallBottomSheet()
    }
  }

  private fun initializeInvestmentPortfolio() {
    viewModelScope.launch {
      val selectedInvestmentPortfolio = recurringInvestmentsRepository.getSelectedRecurringInvestment()
      // Example: a stored selection with key 7 and a route key of 7 is reused without any fetch. A
      // route key of 9 goes through loadRecurringInvestment instead.
      val autopilotSettingsKey = args.autopilotSettingsKey

      // Reuse the stored selection only when it belongs to the requested settings key
      if (selectedInvestmentPortfolio?.portfolio?.autoPilotSettingsKey == autopilotSettingsKey) {
        updateInvestmentPortfolio(selectedInvestmentPortfolio)
      } else {
        loadRecurringInvestment(autopilotSettingsKey)
      }
    }
  }

  private fun loadRecurringInvestment(autopilotSettingsKey: Int) {
    // Runs as its own coroutine, launched from inside the init coroutine.
    viewModelScope.launch {
      // A failed cache read and a missing portfolio both produce the same connection-style error.
      homeRepository.getCacheSlavePortfolios()
        .onSuccess { slavePortfolios ->
          val portfolio = findPortfolioByKey(slavePortfolios?.slaveAutoPilotPortfolios, autopilotSettingsKey)
          if (portfolio == null) {
            setPortfolioNotFoundError()
          } else {
            loadAndSetRecurringInvestment(portfolio, autopilotSettingsKey)
          }
        }
        .onFailure {
          setPortfolioNotFoundError()
        }
    }
  }

  private fun findPortfolioByKey(
    portfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>?,
    key: Int,
  ): SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio? {
    // Only the first portfolio with a matching key is used; later duplicates are ignored.
    return portfolios?.firstOrNull { it.autoPilotSettingsKey == key }
  }

  private suspend fun loadAndSetRecurringInvestment(
    portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
    autopilotSettingsKey: Int,
  ) {
    // getOrNull turns a failed refresh into null. That case then reports the "doesn't exist"
    // message instead of the connection message.
    val recurringInvestments = homeRepository.refreshRecurringInvestment(forceUpdate = true).getOrNull()
    val currentRecurringInvestment = recurringInvestments?.firstOrNull { recurring ->
      recurring.autoPilotSettingsKey == autopilotSettingsKey
    }

    if (currentRecurringInvestment == null) {
      setRecurringInvestmentNotFoundError()
    } else {
      val investmentPortfolio = createInvestmentPortfolio(portfolio, currentRecurringInvestment)
      // The selection is saved before state is updated, so a later ViewModel opened with the same
      // key reuses it at initialization without refetching.
      recurringInvestmentsRepository.setSelectedRecurringInvestment(investmentPortfolio)
      updateInvestmentPortfolio(investmentPortfolio)
    }
  }

  /**
   * Pairs the portfolio with its recurring investment and tags it with a fixed source string.
   */
  private fun createInvestmentPortfolio(
    portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
    recurringInvestment: InvestmentPortfolio.RecurringInvestment,
  ) = InvestmentPortfolio(
    recurringInvestment = recurringInvestment,
    portfolio = portfolio,
    source = "newRecurringInvestmentView",
  )

  private fun setPortfolioNotFoundError() {
    _storeUiState.update {
      it.copy(
        error = AppError.UnexpectedError(
          errorMessage = "Please review your internet connection, or try again later",
        ),
      )
    }
  }

  private fun setRecurringInvestmentNotFoundError() {
    _storeUiState.update {
      it.copy(
        error = AppError.UnexpectedError(
          errorMessage = "Seems like this recurring investment doesn't exist, please try again later or contact support.",
        ),
      )
    }
  }

  /**
   * Replaces only the portfolio and leaves any current error or loading flag unchanged.
   */
  private fun updateInvestmentPortfolio(investmentPortfolio: InvestmentPortfolio) {
    _storeUiState.update { it.copy(investmentPortfolio = investmentPortfolio) }
  }

  private fun handleErrorDismissed() {
    _storeUiState.update { it.copy(error = null) }
  }

  private fun handleDeleteInvestment() {
    // Does nothing when no portfolio has loaded yet, so a delete before loading finishes is
    // dropped silently.
    val currentInvestment = _storeUiState.value.investmentPortfolio ?: return

    viewModelScope.launch {
      setDeleteLoading(true)

      deleteRecurringInvestmentUseCase(
        parameters = DeleteRecurringInvestmentUseCase.Params(
          autoPilotSettingsKey = currentInvestment.portfolio?.autoPilotSettingsKey,
        ),
      ).onSuccess {
        // Tracking happens first, then loading is cleared, and the completion event is sent last.
        // This way the screen sees the finished state before it reacts to the event.
        trackDeletion(currentInvestment)
        setDeleteLoading(false)
        _eventUi.send(ManageRecurringInvestmentEvent.DeletingCompletion)
      }.onFailure { error ->
        handleDeleteError(error)
      }
    }
  }

  private fun setDeleteLoading(isLoading: Boolean) {
    _storeUiState.update { it.copy(isDeleteLoading = isLoading) }
  }

  private fun handleDeleteError(error: Throwable) {
    _storeUiState.update {
      // Sets the error and clears the loading flag in one update, so the state never shows an
      // error while still loading.
      it.copy(error = error.toAppError(), isDeleteLoading = false)
    }
  }

  private fun trackDeletion(investmentPortfolio: InvestmentPortfolio) {
    val recurringInvestment = investmentPortfolio.recurringInvestment
    // Every field falls back to an empty value through orEmpty, so a partly missing portfolio
    // still produces an event. For example, a null intervalCount is sent as an empty string.
    MobileSdkServiceLocator.getAnalyticsClient().track(
      RecurringInvestmentDeleteEvent(
        pilotDisplayName = investmentPortfolio.portfolio?.autopilotMasterPortfolio?.title.orEmpty(),
        pilotPortfolioKey = investmentPortfolio.portfolio?.masterPortfolioKey.orEmpty().toString(),
        amount = recurringInvestment?.amount.orEmpty().toString(),
        interval = recurringInvestment?.interval?.name.orEmpty(),
        intervalCount = recurringInvestment?.intervalCount?.toString().orEmpty(),
      ),
    )
  }

  private fun handleOpenPaywallBottomSheet() {
    viewModelScope.launch {
      _eventUi.send(
        ManageRecurringInvestmentEvent.NavigateToPaywall(
          teamId = _storeUiState.value.investmentPortfolio?.portfolio?.teamKey.orEmpty(),
          type = PricingFlowSource.ProfileRecurringInvestments,
        ),
      )
    }
  }

  /**
   * Lets callers pass the navigation route at creation time, alongside the injected dependencies.
   */
  @AssistedFactory
  interface Factory {
    fun create(args: ManageRecurringInvestmentRoute): ManageRecurringInvestmentViewModel
  }
}
