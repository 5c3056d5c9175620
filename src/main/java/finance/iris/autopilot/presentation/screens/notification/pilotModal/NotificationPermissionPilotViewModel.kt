/*
 * Drives the notification-permission step of the pilot flow: the screen passes
 * NotificationUiIntent values to onProceedIntent, which routes each one to a private handler.
 * Pressing allow only asks the notification delegate to request the permission. The approve, deny
 * and skip handlers record an analytics event, hand the outcome to a delegate, and then emit
 * CompleteSteps, which the screen collects through the event flow. Construction runs a visibility
 * use case once, before any intent arrives.
 */
package finance.iris.autopilot.presentation.screens.notification.pilotModal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.usecase.local.UpdateVisibilityPermissionInPilotUseCase
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.notification.event.NotificationPermissionPilotUiEvent
import finance.iris.autopilot.presentation.screens.notification.intent.NotificationUiIntent
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.NotificationEnableCompletedEvent
import finance.iris.autopilot.sdk.mobile.schema.SkippedNotificationsEvent
import finance.iris.autopilot.utils.CustomChannel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Both delegate interfaces are implemented by delegation, so the onProceedIntentNotification and
 * onProceedPromptIntent calls below run on the injected delegate instances.
 */
@HiltViewModel
class NotificationPermissionPilotViewModel @Inject constructor(
    private val updateVisibilityPermissionInPilotUseCase: UpdateVisibilityPermissionInPilotUseCase,
    notificationStateDelegate: NotificationStateDelegate,
    promptDelegate: PromptDelegate,
) : ViewModel(), NotificationStateDelegate by notificationStateDelegate,
    PromptDelegate by promptDelegate {

    init {
        // Runs in viewModelScope, so the use case is started once per ViewModel instance and is
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            updateVisibilityPermissionInPilotUseCase.invoke(NoRequest())
        }
    }

    private val _event: CustomChannel<NotificationPermissionPilotUiEvent> = CustomChannel(null)

    /**
     * Each intent maps to exactly one handler, and only the approve, deny and skip branches end
     * the step by emitting CompleteSteps.
     */
    fun onProceedIntent(intent: NotificationUiIntent) {
        when (intent) {
            NotificationUiIntent.PressedAllowNotification -> pressedAllowNotification()
            NotificationUiIntent.PressedSkipNow -> pressedSkipNow()
            NotificationUiIntent.PermissionDenied -> pressedPermissionDenied()
            NotificationUiIntent.PermissionApproved -> pressedPermissionApproved()
        }
    }

    private fun pressedAllowNotification() {
        // No event is sent here, so the screen stays on this step after an allow press.
        onProceedIntentNotification(NotificationDelegateUiIntent.RequestNotificationPermission)
    }

    private fun pressedPermissionApproved() {
        (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
            NotificationEnableCompletedEvent(true)
        )
        // The delegate receives the result before the CompleteSteps send is launched.
        onProceedIntentNotification(NotificationDelegateUiIntent.ResponseNotificationPermission(true))
        viewModelScope.launch {
            _event.send(NotificationPermissionPilotUiEvent.CompleteSteps)

        }
    }

    private fun pressedPermissionDenied() {
        (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
            NotificationEnableCompletedEvent(false)
        )
        // Mirrors the approved path with false, so a denial still completes the step instead of
        // leaving it open.
        onProceedIntentNotification(NotificationDelegateUiIntent.ResponseNotificationPermission(false))
        viewModelScope.launch {
            _event.send(NotificationPermissionPilotUiEvent.CompleteSteps)
        }
    }

    private fun pressedSkipNow() {
        viewModelScope.launch {
            // All three steps share one coroutine, so the prompt is dismissed and the skip is
            // tracked before CompleteSteps is sent.
            onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.NOTIFICATION_PERMISSION))
            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                SkippedNotificationsEvent(TYPE_NOTIFICATION)
            )
            _event.send(NotificationPermissionPilotUiEvent.CompleteSteps)
        }
    }

    /**
     * Must stay declared after _event, because property initializers run in declaration order and
     * _event would not be set yet. With receiveAsFlow, each event goes to only one collector.
     */
    val event: Flow<NotificationPermissionPilotUiEvent> = _event.channel.receiveAsFlow()

    private companion object {
        // Label sent with the skip analytics event.
        @Deprecated("Use mobile sdk events")
        const val TYPE_NOTIFICATION = "pilot"
    }
}
