/*
 * Declares a notification delegate: callers read NotificationDelegateUiState from a StateFlow,
 * collect NotificationDelegateEvent values from a Flow with no current-value guarantee, and pass
 * NotificationDelegateUiIntent objects to one handler.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.presentation.screens.delegate.event.NotificationDelegateEvent
import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.delegate.state.NotificationDelegateUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface NotificationStateDelegate {

    val notificationDelegateUiState: StateFlow<NotificationDelegateUiState>

    val notificationDelegateEvent: Flow<NotificationDelegateEvent>

    /**
     * Because this is not a suspend function, it can be called from outside a coroutine.
     */
    fun onProceedIntentNotification(notificationDelegateUiIntent: NotificationDelegateUiIntent)
}
