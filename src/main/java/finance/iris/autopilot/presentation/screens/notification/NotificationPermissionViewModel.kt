/*
 * Turns the notification-permission screen's user actions into analytics events, permission
 * responses for the notification delegate, and a completion event that the screen collects. The
 * view model gets its subscription, notification-state, KYC/RIA and prompt behaviour by interface
 * delegation to the injected objects, so calls such as onProceedIntentNotification and
 * onProceedPromptIntent run in those delegates. The approved, denied and skip paths each end by
 * sending CompleteSteps through the event channel, which the screen reads through getEvent.
 * Skipping also stores a local flag and dismisses the notification prompt before completing.
 */
package finance.iris.autopilot.presentation.screens.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.usecase.user.GetUserStateUseCase
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.notification.event.NotificationUiEvent
import finance.iris.autopilot.presentation.screens.notification.intent.NotificationUiIntent
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.NotificationEnableCompletedEvent
import finance.iris.autopilot.sdk.mobile.schema.SkippedNotificationsEvent
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NotificationPermissionViewModel @Inject constructor(
    private val getUserStateUseCase: GetUserStateUseCase,
    private val localRepository: LocalRepository,
    notificationStateDelegate: NotificationStateDelegate,
    delegate: SubscriptionDelegate,
    riaDelegate: KycAndRiaDelegate,
    promptDelegate: PromptDelegate
) : ViewModel(),
    SubscriptionDelegate by delegate,
    NotificationStateDelegate by notificationStateDelegate,
    KycAndRiaDelegate by riaDelegate,
    PromptDelegate by promptDelegate {

    private val _event = CustomChannel<NotificationUiEvent>(null)
    /**
     * receiveAsFlow lets each event reach only one collector and be consumed once, so a second
     * collector splits the events rather than receiving copies.
     */
    private val eventFlow = _event.channel.receiveAsFlow()
    fun getEvent() = eventFlow

    // Emits true while the user has not completed the autopilot onboarding
    val isOnboarding: Flow<Boolean>
        get() = getUserStateUseCase().map { user ->
            !(user?.autoPilotOnboardingCompleted == true)
        }

    /**
     * The when has no else branch, so a new NotificationUiIntent value will fail to compile until
     * it is handled here.
     */
    fun onProceedIntent(intent: NotificationUiIntent) {
        when (intent) {
            NotificationUiIntent.PermissionApproved -> pressedPermissionApproved()
            NotificationUiIntent.PermissionDenied -> pressedPermissionDenied()
            NotificationUiIntent.PressedAllowNotification -> pressedAllowNotification()
            NotificationUiIntent.PressedSkipNow -> pressedSkipNow()
        }
    }

    /**
     * Only asks the delegate to request the permission and sends no event; the approval or denial
     * comes back later as a separate intent.
     */
    private fun pressedAllowNotification() {
        onProceedIntentNotification(NotificationDelegateUiIntent.RequestNotificationPermission)
    }

    /**
     * Tracking and the delegate call run at once on the caller's thread. Only the send is
     * launched, because sending on the channel can suspend.
     */
    private fun pressedPermissionApproved() {
        MobileSdkServiceLocator.getAnalyticsClient().track(
            NotificationEnableCompletedEvent(
                isPermissionGranted = true
            )
        )
        this.onProceedIntentNotification(NotificationDelegateUiIntent.ResponseNotificationPermission(true))
        viewModelScope.launch {
            _event.send(NotificationUiEvent.CompleteSteps)
        }
    }

    /**
     * Unlike the approved path, every step runs inside the coroutine: tracking, then the false
     * response, then CompleteSteps.
     */
    private fun pressedPermissionDenied() {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().track(
                NotificationEnableCompletedEvent(
                    isPermissionGranted = false
                )
            )
            this@NotificationPermissionViewModel.onProceedIntentNotification(
                NotificationDelegateUiIntent.ResponseNotificationPermission(
                    false
                )
            )
            _event.send(NotificationUiEvent.CompleteSteps)
        }
    }

    /**
     * Skipping is reported to the delegate as a denied permission, so delegate state matches an
     * explicit denial.
     */
    private fun pressedSkipNow() {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().track(
                SkippedNotificationsEvent(
                    type = TYPE_NOTIFICATION
                )
            )
            // The flag is stored before the delegate and prompt calls, so they run after it has
            // been written.
            localRepository.saveHasUserSeenSystemGeneratedNotificationPrompt(true)
            this@NotificationPermissionViewModel.onProceedIntentNotification(
                NotificationDelegateUiIntent.ResponseNotificationPermission(
                    false
                )
            )
            // Dismisses the NOTIFICATION_PERMISSION prompt through the prompt delegate before the
            // screen is told to complete.
            this@NotificationPermissionViewModel.onProceedPromptIntent(
                PromptIntent.Dismiss(
                    UserPrompt.TypePrompt.NOTIFICATION_PERMISSION
                )
            )
            _event.send(NotificationUiEvent.CompleteSteps)
        }
    }

    private companion object {
        /**
         * Sent as the type field of SkippedNotificationsEvent in pressedSkipNow.
         */
        const val TYPE_NOTIFICATION = "baseline"
    }
}
