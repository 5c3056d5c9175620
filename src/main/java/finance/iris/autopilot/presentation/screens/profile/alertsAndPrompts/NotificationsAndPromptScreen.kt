package finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.modifiers.composableLifecycle
import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.notification.composable.NotificationPermissionHelper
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
    // remember keeps one lambda instance across recompositions, so AlertsAndPromptContent gets a
    // stable callback.
    val proceedPermissionDialog = remember {
        {
            model.onProceedIntentNotification(NotificationDelegateUiIntent.RequestNotificationPermission)
        }
    }
    val notificationState = model.notificationDelegateUiState.collectAsState()
    val event = model.event
    // NavigateBack from the model runs the same navigateBack callback as the back button.
    event.launchEffectEvent { _, it ->
        when(it){
            NotificationsAndPromptEvent.NavigateBack -> navigateBack()
        }
    }
    AppPage(
        screenName = ScreenName.NotificationsAndPrompt(),
        title = AppPageTitle.TextTitle(stringResource(R.string.lbl_alert_and_prompts)),
        navigationIcon = { BackButton(onClick = navigateBack) }
    ) {
        AlertsAndPromptContent(
            uiState = notificationState.value,
            onClickWelcomeActionButton = proceedPermissionDialog
        )
    }
    // Passes this composable's lifecycle events on to the model.
    composableLifecycle { _, lifecycleEvent -> model.onLifecycleEvent(lifecycleEvent) }
    // Visibility follows isVisibleValidationPermission from the current notification state.
    // Dismissing sends CloseNotificationPermission, and the request path sends the same intent as
    // the welcome button.
    NotificationPermissionHelper(notificationState.value.isVisibleValidationPermission,
        onRequestNotificationWithoutSettings = {
            model.onProceedIntentNotification(NotificationDelegateUiIntent.RequestNotificationPermission)
        },
        onDismiss = {
            model.onProceedIntentNotification(NotificationDelegateUiIntent.CloseNotificationPermission)
        })
}
