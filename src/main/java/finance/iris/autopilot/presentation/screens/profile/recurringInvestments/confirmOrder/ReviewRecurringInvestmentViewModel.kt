package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.domain.full.usecase.recurringInvestment.UpdateRecurringInvestmentUseCase
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.event.ReviewRecurringInvestmentEvent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.intent.ReviewRecurringInvestmentIntent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.state.ReviewRecurringInvestmentState
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.RecurringInvestmentConfirmEvent
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the review step for setting up or editing a recurring investment. It fills one state flow
 * with the selected portfolio, amount and frequency from the repository. On confirm it sends those
 * values through the update use case and records an analytics event. It then writes the returned
 * investment back to the repository and emits a one-time navigation event.
 */
@HiltViewModel
class ReviewRecurringInvestmentViewModel
@Inject
constructor(
    private val recurringInvestmentsRepository: RecurringInvestmentsRepository,
    private val updateRecurringInvestmentUseCase: UpdateRecurringInvestmentUseCase,
) : ViewModel() {
    // Single source of screen state. Every change goes through update with copy, so each writer
    // changes only its own fields.
    private val _storeUiState = MutableStateFlow(ReviewRecurringInvestmentState())
    val storeUiState: StateFlow<ReviewRecurringInvestmentState> = _storeUiState.asStateFlow()

    private val _event = CustomChannel<ReviewRecurringInvestmentEvent>()
    // Built with receiveAsFlow over a channel, so each event is taken by one collector only and is
    // not replayed to later collectors.
    val event: Flow<ReviewRecurringInvestmentEvent> = _event.channel.receiveAsFlow()

    init {
        // Loading starts as soon as the view model is created, before the screen sends any intent.
        fetchInfo()
    }

    private fun fetchInfo() {
        // Three separate coroutines fill different fields. Because each uses an atomic update with
        // copy, they can finish in any order without overwriting one another.
        viewModelScope.launch {
            val selectedPortfolio = recurringInvestmentsRepository.getSelectedRecurringInvestment()
            _storeUiState.update {
                it.copy(investmentPortfolio = selectedPortfolio)
            }
        }
        viewModelScope.launch {
            val amount = recurringInvestmentsRepository.getRecurringInvestmentAmount()
            _storeUiState.update {
                it.copy(amount = amount)
            }
        }
        viewModelScope.launch {
            val frequencyData = recurringInvestmentsRepository.getRecurringInvestmentFrequency()
            _storeUiState.update {
                // A null frequency result sets both the start date and the interval to null.
                it.copy(startAtDate = frequencyData?.startDate, selectedInterval = frequencyData?.interval)
            }
        }
    }

    // Entry point for all user intents. The when covers both intent types, so every intent maps to
    // exactly one handler.
    fun onProceedIntent(event: ReviewRecurringInvestmentIntent) {
        when (event) {
            is ReviewRecurringInvestmentIntent.ConfirmTapped -> handleConfirmInvestment()
            is ReviewRecurringInvestmentIntent.ErrorDismissed -> handleErrorDismissed()
        }
    }

    private fun handleConfirmInvestment() {
        viewModelScope.launch {
            // The state is read once here, so the request uses the values present at tap time. If
            // a fetch has not finished yet, the matching field is still at its default.
            val state = storeUiState.value
            val selectedPortfolio = state.investmentPortfolio
            val selectedInterval = state.selectedInterval
            val masterPortfolioKey = selectedPortfolio?.portfolio?.autoPilotSettingsKey
            _storeUiState.update {
                it.copy(isLoading = true)
            }
            // If there is no portfolio or settings key, loading is cleared and the handler
            // returns. No error is set and no event is sent, so the screen simply stays as it was.
            if (selectedPortfolio == null || masterPortfolioKey == null) {
                _storeUiState.update {
                    it.copy(isLoading = false)
                }
                return@launch
            }
            try {
                // Start date is only sent when creating a new recurring investment
                val startDate =
                    if (selectedPortfolio.recurringInvestment == null) {
                        state.startAtDate
                    } else {
                        null
                    }
                // isActive is always true here. The interval and its count are both null when no
                // interval was selected, and amount passes through exactly as loaded.
                val investPayload =
                    UpdateRecurringInvestmentUseCase.Params(
                        autoPilotSettingsKey = masterPortfolioKey,
                        startAt = startDate,
                        amount = state.amount,
                        isActive = true,
                        interval = selectedInterval?.autoPilotInterval,
                        intervalCount = selectedInterval?.autoPilotIntervalCount,
                    )
                // On failure the error is stored and loading is cleared. On success isLoading is
                // not reset here, and the flow moves on to navigation instead.
                updateRecurringInvestmentUseCase(investPayload)
                    .onSuccess { investment ->
                        (MobileSdkServiceLocator.analyticsClient as AnalyticsClientImpl).track(
                            RecurringInvestmentConfirmEvent(
                                pilotDisplayName = selectedPortfolio.portfolio?.autopilotMasterPortfolio?.title.orEmpty(),
                                pilotPortfolioKey = "${selectedPortfolio.portfolio?.masterPortfolioKey.orEmpty()}",
                                amount = "${state.amount.orEmpty()}",
                                interval = selectedInterval?.autoPilotInterval?.name.orEmpty(),
                                intervalCount = selectedInterval?.autoPilotIntervalCount?.toString().orEmpty(),
                                startAt = startDate?.toString().orEmpty(),
                                source = selectedPortfolio.source,
                            ),
                        )
                        // The state is read again rather than taken from the earlier snapshot. The
                        // returned investment is assigned onto that portfolio object, which is
                        // then saved in the repository so later screens see the created or updated
                        // investment.
                        storeUiState.value.investmentPortfolio?.let { investmentPortfolio ->
                            investmentPortfolio.recurringInvestment = investment
                            recurringInvestmentsRepository.setSelectedRecurringInvestment(investmentPortfolio)
                        }
                        // Sent only after the repository has been updated, so the next screen can
                        // read the new investment.
                        _event.send(ReviewRecurringInvestmentEvent.NavigateToNextScreen)
                    }.onFailure { error ->
                        _storeUiState.update {
                            it.copy(error = error.toAppError(), isLoading = false)
                        }
                    }
            } catch (e: Exception) {
                // Any exception thrown inside the try block is shown the same way as a failed
                // result: the error is stored and loading is cleared.
                _storeUiState.update {
                    it.copy(error = e.toAppError(), isLoading = false)
                }
            }
        }
    }

    // Only the error is cleared. Both error paths have already set isLoading to false.
    private fun handleErrorDismissed() {
        _storeUiState.update {
            it.copy(error = null)
        }
    }
}
