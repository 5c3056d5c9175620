/*
 * Loads the recurring investment chosen before this confirmation screen and exposes it through a
 * state flow, and also lets the screen clear a shown error. At creation it reads the selection
 * from the repository once, copies it into state, and then asks the repository to remove it.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.utils.Store

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecurringInvestmentConfirmationViewModel @Inject constructor(
    private val recurringInvestmentsRepository: RecurringInvestmentsRepository,
) :
    ViewModel(),
    Store<RecurringInvestmentConfirmationViewModel.State, RecurringInvestmentConfirmationViewModel.Event> {

    private val _storeUiState = MutableStateFlow(State())
    override val storeUiState: StateFlow<State> =
        _storeUiState.asStateFlow()

    /**
     * The fetch starts at construction, so state holds a null portfolio until the coroutine
     * finishes, and the screen must handle that.
     */
    init {
        fetchInfo()
    }

    private fun fetchInfo() {
        viewModelScope.launch {
            val investmentPortfolio =
                recurringInvestmentsRepository.getSelectedRecurringInvestment()
            _storeUiState.update {
                it.copy(
                    investmentPortfolio = investmentPortfolio
                )
            }
            // Removal comes after the state update, so the screen keeps its own copy once the
            // repository's selection is cleared.
            recurringInvestmentsRepository.removeSelectedRecurringInvestment()
        }
    }

    private fun handleErrorDismissed() {
        _storeUiState.update {
            it.copy(
                error = null,
            )
        }
    }

    /**
     * The when covers every subclass of the sealed Event, so adding an event requires a new branch
     * here.
     */
    override fun onProceedIntent(event: Event) {
        when (event) {
            Event.ErrorDismissed -> handleErrorDismissed()
        }
    }

    data class State(
        val error: AppError? = null,
        val investmentPortfolio: InvestmentPortfolio? = null,
    )

    sealed class Event {
        data object ErrorDismissed : Event()
    }
}
