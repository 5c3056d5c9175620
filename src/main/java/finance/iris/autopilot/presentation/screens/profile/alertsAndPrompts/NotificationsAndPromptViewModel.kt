/*
 * Holds the state and one-shot events for the notifications and prompts profile screen. The UI
 * state is built once from the route arguments and exposed read-only. UI actions come in through
 * onProceedIntent, which turns them into events sent on a channel that the screen collects as a
 * flow. Notification permission state and calls come from the injected delegate through Kotlin
 * interface delegation.
 */
package finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.presentation.navigation.route.NotificationsAndPromptRoute
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.event.NotificationsAndPromptEvent
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.intent.NotificationsAndPromptIntent
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.state.NotificationsAndPromptUiState
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Assisted injection lets the navigation route be passed in when the ViewModel is created,
 * alongside the Hilt-provided delegate.
 */
@HiltViewModel(assistedFactory = NotificationsAndPromptViewModel.Factory::class)
class NotificationsAndPromptViewModel @AssistedInject constructor(
    @Assisted private val args: NotificationsAndPromptRoute,
    notificationStateDelegate: NotificationStateDelegate
) : ViewModel(), NotificationStateDelegate by notificationStateDelegate {

    @AssistedFactory
    interface Factory {
        fun create(route: NotificationsAndPromptRoute): NotificationsAndPromptViewModel
    }

    /**
     * Nothing in this class writes to _state after creation, so state keeps the route args it
     * started with.
     */
    private val _state: MutableStateFlow<NotificationsAndPromptUiState> =
        MutableStateFlow(value = NotificationsAndPromptUiState(args = args))
    val state: StateFlow<NotificationsAndPromptUiState> = _state.asStateFlow()

    private val _event: CustomChannel<NotificationsAndPromptEvent> = CustomChannel()
    /**
     * Because of receiveAsFlow, each event is received once, by a single collector, rather than
     * broadcast to every collector.
     */
    val event: Flow<NotificationsAndPromptEvent> = _event.channel.receiveAsFlow()

    private fun pressedNavigateBack() {
        // Launching in viewModelScope ties the send to the ViewModel's lifetime, so it is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _event.send(element = NotificationsAndPromptEvent.NavigateBack)
        }
    }

    fun onProceedIntent(intent: NotificationsAndPromptIntent) {
        // The when has no else branch, so every new NotificationsAndPromptIntent must get a branch
        // here.
        when (intent) {
            NotificationsAndPromptIntent.NavigateBack -> {
                pressedNavigateBack()
            }
        }
    }
}
