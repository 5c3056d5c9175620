/*
 * Holds and updates the state of the recurring investment frequency screen. On creation it loads
 * the selected recurring investment from the repository and fills in the interval, the start date
 * and whether the flow creates or updates an investment. User intents arrive through
 * onProceedIntent and replace the state with updated copies. Continue writes the chosen interval
 * and start date to the repository and only then emits the navigation event. Two flags record user
 * choices so that the asynchronous load does not overwrite them.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toDate
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentFrequencyData
import finance.iris.autopilot.domain.full.models.recurringInvestment.RecurringInvestmentDisplayInterval
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.entity.ChooseInvestmentFrequencyState
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.event.ChooseInvestmentFrequencyEvent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.intent.ChooseInvestmentFrequencyIntent
import finance.iris.autopilot.utils.CustomChannel

import java.util.Date

import javax.inject.Inject

import kotlin.time.toKotlinInstant

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseInvestmentFrequencyViewModel @Inject constructor(
    private val recurringInvestmentsRepository: RecurringInvestmentsRepository
) : ViewModel() {

    /**
     * These values show until the load finishes: a weekly interval, a start date of the moment of
     * construction, and no portfolio or flow type yet.
     */
    private val _storeUiState = MutableStateFlow(
        ChooseInvestmentFrequencyState(
            error = null,
            investmentPortfolio = null,
            investmentFrequency = "",
            selectedInterval = RecurringInvestmentDisplayInterval.WEEKLY, // default
            startDate = Date(),
            flowType = null
        )
    )
    val storeUiState: StateFlow<ChooseInvestmentFrequencyState> = _storeUiState.asStateFlow()

    private val _event = CustomChannel<ChooseInvestmentFrequencyEvent>()
    /**
     * Because of receiveAsFlow, each event goes to a single collector and is not replayed to
     * collectors that start later.
     */
    val event: Flow<ChooseInvestmentFrequencyEvent> = _event.channel.receiveAsFlow()

    /**
     * Each flag is set by its intent handler and never reset; the load in init reads it to decide
     * whether to keep the current value.
     */
    private var intervalChosenByUser = false
    private var dateChosenByUser = false

    init {
        viewModelScope.launch {
            val portfolio = recurringInvestmentsRepository.getSelectedRecurringInvestment()

            // A null result, whether from a missing portfolio, a missing recurring investment or
            // the mapper itself, falls back to weekly.
            val interval = RecurringInvestmentDisplayInterval.fromAutopilotInterval(
                interval = portfolio?.recurringInvestment?.interval,
                intervalCount = portfolio?.recurringInvestment?.intervalCount
            ) ?: RecurringInvestmentDisplayInterval.WEEKLY

            // No existing recurring investment means a new one is being created
            val flowType = if (portfolio?.recurringInvestment == null) {
                RecurringInvestmentsRepository.FlowType.Create(
                    portfolio?.autoPilotSettingsKey.orEmpty()
                )
            } else {
                // This branch runs only when recurringInvestment is non-null, so portfolio is
                // non-null too and needs no safe call.
                RecurringInvestmentsRepository.FlowType.Update(
                    portfolio.autoPilotSettingsKey.orEmpty()
                )
            }

            // Interval and start date chosen before the load completes are kept. The error and
            // investmentFrequency fields are kept.
            _storeUiState.update {
                // For example, if the user picks a date before the load returns a stored
                // investment, the picked date stays while the stored interval replaces the weekly
                // default; with no stored start date, the start date becomes the current time.
                it.copy(
                    investmentPortfolio = portfolio,
                    selectedInterval = if (intervalChosenByUser) it.selectedInterval else interval,
                    startDate = if (dateChosenByUser) it.startDate else portfolio?.recurringInvestment?.startAtDate ?: Date(),
                    flowType = flowType
                )
            }
        }
    }

    fun onProceedIntent(intent: ChooseInvestmentFrequencyIntent) {
        when (intent) {
            is ChooseInvestmentFrequencyIntent.FrequencyChanged -> handleFrequencyChanged(intent)
            is ChooseInvestmentFrequencyIntent.IntervalChanged -> handleIntervalChanged(intent)
            is ChooseInvestmentFrequencyIntent.DateSelected -> handleDateSelected(intent)
            is ChooseInvestmentFrequencyIntent.ContinueTapped -> handleContinueTapped()
            is ChooseInvestmentFrequencyIntent.ErrorDismissed -> handleErrorDismissed()
        }
    }

    private fun handleContinueTapped() {
        viewModelScope.launch {
            val frequencyData = InvestmentFrequencyData(
                startDate = _storeUiState.value.startDate.toInstant().toKotlinInstant(),
                interval = _storeUiState.value.selectedInterval
            )
            // Navigation waits for this call; if it throws, no event is sent and the screen stays
            // where it is.
            recurringInvestmentsRepository.setRecurringInvestmentFrequency(frequencyData)
            _event.send(ChooseInvestmentFrequencyEvent.NavigateToNextScreen)
        }
    }

    private fun handleErrorDismissed() {
        _storeUiState.update { it.copy(error = null) }
    }

    private fun handleFrequencyChanged(intent: ChooseInvestmentFrequencyIntent.FrequencyChanged) {
        // The text is only kept in state; Continue does not pass it to the repository.
        _storeUiState.update { it.copy(investmentFrequency = intent.frequency) }
    }

    private fun handleIntervalChanged(intent: ChooseInvestmentFrequencyIntent.IntervalChanged) {
        // The flag is set before the update so that a load finishing later keeps this choice.
        intervalChosenByUser = true
        _storeUiState.update { it.copy(selectedInterval = intent.interval) }
    }

    private fun handleDateSelected(intent: ChooseInvestmentFrequencyIntent.DateSelected) {
        dateChosenByUser = true
        // Stored as a Date so that Continue can turn it into an instant through toInstant.
        _storeUiState.update { it.copy(startDate = intent.localDate.toDate()) }
    }
}
