/*
 * Turns an answer to the notification permission prompt into a ResponseNotificationPermission
 * intent for NotificationsAndPromptViewModel, wrapped as a no-argument callback.
 */
package finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts;

import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationPermissionAction implements Function0 {
    // 0 answers the permission request as denied, any other value as granted
    public final int actionId;
    public final NotificationsAndPromptViewModel viewModel;

    public NotificationPermissionAction(NotificationsAndPromptViewModel notificationsAndPromptViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = notificationsAndPromptViewModel;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                this.viewModel.onProceedIntentNotification(new NotificationDelegateUiIntent.ResponseNotificationPermission(false));
                return Unit.INSTANCE;
            default:
                this.viewModel.onProceedIntentNotification(new NotificationDelegateUiIntent.ResponseNotificationPermission(true));
                return Unit.INSTANCE;
        }
    }
}
