/*
 * Holds the notification-permission UI state and one-shot events for a screen, doing all work in
 * coroutines on the injected dispatcher. UI intents enter through onProceedIntentNotification: a
 * permission request shows the validation prompt, and a response hides it, re-reads the permission
 * through the repository and emits Approved or Rejected. The approved flag always comes from the
 * repository's permissionState after its refresh or update call, never from the user's answer
 * directly.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.domain.base.annotations.DefaultDispatcher
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.utils.NotificationPermissionState
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.presentation.screens.delegate.event.NotificationDelegateEvent
import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.delegate.state.NotificationDelegateUiState
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class NotificationStateDelegateImpl
    @Inject
    constructor(
        notificationService: NotificationRepository,
        @DefaultDispatcher dispatcher: CoroutineDispatcher
    ) : NotificationStateDelegate,
        CoroutineScope {

        // CoroutineScope(dispatcher) adds its own Job, so every launch in this class is a child of
        // that Job and runs on the injected dispatcher.
        override val coroutineContext: CoroutineContext = CoroutineScope(dispatcher).coroutineContext
        private val notificationRepository = notificationService

        // Both flags start false and stay so until the refresh started in init finishes.
        private val uiStateFlow = MutableStateFlow(
            NotificationDelegateUiState(
                isVisibleValidationPermission = false,
                isApprovedPermissionNotification = false
            )
        )
        private val eventChannel = CustomChannel<NotificationDelegateEvent>(null)

        override val notificationDelegateUiState: StateFlow<NotificationDelegateUiState> =
            uiStateFlow.asStateFlow()

        // receiveAsFlow hands each event to only one collector, so an event is consumed once
        // rather than replayed.
        override val notificationDelegateEvent: Flow<NotificationDelegateEvent> =
            eventChannel.channel.receiveAsFlow()

        init {
            // Load the current permission state once all state holders exist
            updatePermissionState(permissionChanged = false)
        }

        override fun onProceedIntentNotification(intent: NotificationDelegateUiIntent) {
            when (intent) {
                is NotificationDelegateUiIntent.ResponseNotificationPermission ->
                    responseNotificationPermission(intent.isApprovedPermission)

                // Only shows the validation prompt; the repository is not touched until a response
                // intent arrives.
                NotificationDelegateUiIntent.RequestNotificationPermission -> launch {
                    uiStateFlow.update {
                        it.copy(
                            isVisibleValidationPermission = true
                        )
                    }
                }
            }
        }

        // apPermission picks only the event; the stored approved flag is read back from the
        // repository.
        private fun responseNotificationPermission(apPermission: Boolean) {
            launch {
                uiStateFlow.update {
                    it.copy(
                        isVisibleValidationPermission = false
                    )
                }
                // Starts its own coroutine on the class scope, so the event below is sent without
                // waiting for the repository update to finish.
                updatePermissionState(true)
                launch {
                    eventChannel.send(if (apPermission) {
                        NotificationDelegateEvent.Approved
                    } else {
                        NotificationDelegateEvent.Rejected
                    })
                }
            }
        }

        private fun updatePermissionState(permissionChanged: Boolean) {
            launch {
                logE("NotificationStateDelegateImpl", "updatePermissionState called $permissionChanged")
                // true (after a user response) calls updatePermissionState; false (the first load
                // from init) only calls refreshPermissionStatus.
                if (permissionChanged) {
                    notificationRepository.updatePermissionState()
                } else {
                    notificationRepository.refreshPermissionStatus()
                }
                uiStateFlow.update {
                    it.copy(
                        isApprovedPermissionNotification =
                            when (notificationRepository.permissionState.value) {
                                NotificationPermissionState.DENIED -> false
                                NotificationPermissionState.GRANTED -> true
                                NotificationPermissionState.UNKNOWN -> false
                            }
                    )
                }
            }
        }
    }
