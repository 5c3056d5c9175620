/*
 * Holds the state of the survey that asks why a pilot is being deleted. It turns user intents into
 * state changes, parent calls and navigation events. UI state sits in a private MutableStateFlow
 * that is exposed read-only. Navigation goes through a channel read as a flow, so each event
 * reaches one collector once. Deleting and error handling are handed to the
 * DeletePortfolioSharedViewModel parent, whose shared state also decides which screen follows a
 * confirmed delete.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.entities.DeletePortfolioOption
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.event.AskWhyEvent
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.intent.AskWhyIntent
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.state.AskWhyUiState
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel
import finance.iris.autopilot.utils.CustomChannel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AskWhyViewModel @Inject constructor() :
    BaseChildSharedViewModel<DeletePortfolioSharedViewModel>() {

    private val _uiState = MutableStateFlow(AskWhyUiState())
    val uiState: StateFlow<AskWhyUiState>
        get() = _uiState.asStateFlow()

    private val _event = CustomChannel<AskWhyEvent>()
    /**
     * Because this uses receiveAsFlow, events are consumed rather than replayed, so a navigation
     * command fires at most once.
     */
    val event: Flow<AskWhyEvent> = _event.channel.receiveAsFlow()

    private fun onBackPressed() {
        viewModelScope.launch {
            _event.send(AskWhyEvent.NavigateBack)
        }
    }

    private fun onDismissError() {
        parent.dismissError()
    }

    private fun onOptionSelected(option: DeletePortfolioOption?) {
        // Any option other than SOMETHING_ELSE, including null, clears the typed reason.
        // Reselecting SOMETHING_ELSE keeps whatever text is already there.
        _uiState.update { it.copy(option = option, reason = if (option != DeletePortfolioOption.SOMETHING_ELSE) null else it.reason) }
    }

    private fun onPressConfirmDelete() {
        viewModelScope.launch {
            // With no option selected, the delete is sent as SOMETHING_ELSE along with whatever
            // reason is stored.
            parent.onDeletePortfolio(_uiState.value.option ?: DeletePortfolioOption.SOMETHING_ELSE, _uiState.value.reason)
            // If the parent reports invalid initial data after the delete call, no navigation
            // event is sent.
            if (!parent.isValidInitialData()) return@launch
            delay(50)
            // The next screen is read from the parent's shared state only after the delete call
            // and the 50 ms delay.
            if (parent.sharedState.value.isMagicMomentEnabled) {
                _event.send(AskWhyEvent.NavigateToMagicMoment)
            } else {
                _event.send(AskWhyEvent.NavigateToDeletePortfolioInformation)
            }
        }
    }

    private fun updateReasonText(reason: String) {
        _uiState.update { it.copy(reason = reason) }
    }

    fun onProceedIntent(intent: AskWhyIntent) {
        when (intent) {
            AskWhyIntent.OnDismissError -> onDismissError()
            is AskWhyIntent.OnOptionSelected -> onOptionSelected(intent.option)
            is AskWhyIntent.OnFeedbackChanged -> {
                // A null reason is stored as an empty string, so reason becomes non-null once the
                // field reports any change.
                updateReasonText(intent.reason.orEmpty())
            }
            AskWhyIntent.OnBackPressed -> {
                onBackPressed()
            }

            AskWhyIntent.OnConfirmDelete -> {
                onPressConfirmDelete()
            }
        }
    }
}
