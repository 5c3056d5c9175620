/*
 * Renders the alerts-and-prompts page and connects it to NotificationsAndPromptViewModel.
 * Notification state flows from the model's state stream into both the page content and the
 * permission helper. User taps and permission outcomes go back to the model as
 * NotificationDelegateUiIntent values. One-off events from the model's event stream are handled
 * through launchEffectEvent, where NavigateBack calls the caller's navigateBack.
 */
package finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.notification.composable.NotificationPermissionHelper
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.composable.NotificationsAndPromptContent
import finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.event.NotificationsAndPromptEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

import java.io.Serializable

@Composable
fun AlertsAndPromptScreen(
    navigateBack: () -> Unit,
    navigateTo: (Serializable) -> Unit,
    model: NotificationsAndPromptViewModel
) {
    // Remembered so that each recomposition passes the same lambda instance to the content instead
    // of a new one; invoking it asks the model to request notification permission.
    val proceedPermissionDialog = remember {
        {
            model.onProceedIntentNotification(NotificationDelegateUiIntent.RequestNotificationPermission)
        }
    }
    // Collected as Compose state, so any change to the notification state recomposes both the page
    // content and the permission helper below.
    val notificationState = model.notificationDelegateUiState.collectAsState()
    val event = model.event
    // Each NotificationsAndPromptEvent handled here maps to a caller callback, and NavigateBack
    // goes to navigateBack.
    launchEffectEvent(event) { _, it: NotificationsAndPromptEvent ->
        when(it){
            NotificationsAndPromptEvent.NavigateBack -> navigateBack()
        }
    }
    // The top-bar back button calls navigateBack directly, without sending an intent to the model.
    AppPage(
        screenName = ScreenName.NotificationsAndPrompt(),
        pageTitle = AppPageTitle.TextTitle(stringResource(R.string.lbl_alert_and_prompts)),
        topBarContent = {
            IconButton(onClick = navigateBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) {
        NotificationsAndPromptContent(
            stateNotification = notificationState.value,
            onRequestNotification = proceedPermissionDialog
        )
    }
    // Visibility follows isVisibleValidationPermission from the current notification state. The
    // permission outcome is reported back as ResponseNotificationPermission.
    NotificationPermissionHelper(notificationState.value.isVisibleValidationPermission,
        permissionDenied = {
            model.onProceedIntentNotification(NotificationDelegateUiIntent.ResponseNotificationPermission(false))
        },
        permissionApproved = {
            model.onProceedIntentNotification(NotificationDelegateUiIntent.ResponseNotificationPermission(true))
        })
}
