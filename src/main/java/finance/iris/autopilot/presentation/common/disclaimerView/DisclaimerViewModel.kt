/*
 * Holds the disclaimer screen state in a state flow and fills it from the repository when an
 * InitialLoad event arrives. Only a successful fetch changes the state: it is replaced whole, with
 * the footer text taken from the disclaimer's first sentence.
 */
package finance.iris.autopilot.presentation.common.disclaimerView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import finance.iris.autopilot.domain.full.repositories.disclaimer.DisclaimerRepository
import finance.iris.autopilot.utils.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DisclaimerViewModel @Inject constructor(
    private val disclaimerRepository: DisclaimerRepository
) : ViewModel(), Store<DisclaimerViewModel.State, DisclaimerViewModel.Event> {

    data class State(
        val disclaimer: Disclaimer? = null,
        val footerText: String? = null
    )

    sealed class Event {
        data object InitialLoad : Event()
    }

    /**
     * Starts with both fields null, so the UI has nothing to show until a load succeeds.
     */
    private val _storeUiState = MutableStateFlow(State())
    override val storeUiState: MutableStateFlow<State> = _storeUiState

    override fun onProceedIntent(event: Event) {
        when (event) {
            is Event.InitialLoad -> handleInitialLoad()
        }
    }

    private fun handleInitialLoad() {
        // Each InitialLoad starts its own fetch. If several overlap, the last successful one to
        // finish sets the state.
        viewModelScope.launch {
            val result = disclaimerRepository.getRiaDisclaimer()
            // Only the success branch is handled, so any other outcome leaves the previous state
            // in place.
            result.onSuccess { disclaimer ->
                _storeUiState.value = State(
                    disclaimer = disclaimer,
                    footerText = disclaimer.firstSentence
                )
            }
        }
    }

}
