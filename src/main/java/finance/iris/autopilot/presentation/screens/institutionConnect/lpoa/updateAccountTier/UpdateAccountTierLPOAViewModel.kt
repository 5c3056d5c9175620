/*
 * Holds the fixed route args for the account-tier screen and turns user intents into one-shot
 * events for the screen to act on. The state flow is built once from the assisted route, and
 * nothing in this class replaces it, so the UI only reads broker data from it. onProceedIntent
 * sends each intent to a private helper, which sends a matching event on the channel from inside
 * viewModelScope.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.presentation.navigation.route.UpdateAccountTierLPOARoute
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.event.UpdateAccountTierLPOAEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.intent.UpdateAccountTierLPOAIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.state.UpdateAccountTierLPOAUiState
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = UpdateAccountTierLPOAViewModel.Factory::class)
class UpdateAccountTierLPOAViewModel @AssistedInject constructor(
    @Assisted private val args: UpdateAccountTierLPOARoute,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * Called with the navigation route, so each screen instance is built with its own args.
         */
        fun create(route: UpdateAccountTierLPOARoute): UpdateAccountTierLPOAViewModel
    }

    private val _state: MutableStateFlow<UpdateAccountTierLPOAUiState> =
        MutableStateFlow(UpdateAccountTierLPOAUiState(args))

    val state: StateFlow<UpdateAccountTierLPOAUiState> = _state.asStateFlow()

    private val _event = CustomChannel<UpdateAccountTierLPOAEvent>(null)
    /**
     * receiveAsFlow hands each event to only one collector and never replays it to a later one.
     */
    val event: Flow<UpdateAccountTierLPOAEvent> = _event.channel.receiveAsFlow()

    private fun pressedNavigateBack() {
        // Sending inside viewModelScope lets the call return at once and cancels a pending send
        // when the ViewModel is cleared.
        viewModelScope.launch {
            _event.send(UpdateAccountTierLPOAEvent.NavigateBack)
        }
    }

    private fun updateAccountTier() {
        viewModelScope.launch {
            _event.send(
                UpdateAccountTierLPOAEvent.UpdateAccountTier(
                    brokerName = args.brokerName,
                )
            )
        }
    }

    fun onProceedIntent(intent: UpdateAccountTierLPOAIntent) {
        when (intent) {
            UpdateAccountTierLPOAIntent.NavigateBack -> pressedNavigateBack()
            UpdateAccountTierLPOAIntent.UpdateAccountTier -> updateAccountTier()
        }
    }
}
