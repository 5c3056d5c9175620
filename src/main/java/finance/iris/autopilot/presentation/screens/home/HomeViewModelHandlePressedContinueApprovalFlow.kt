/*
 * Continues the approval flow: the hero action hides the sheet and navigates into the flow.
 * Otherwise notification permission is requested first, and only once it is granted is the
 * reminder success sent and the sheet hidden.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.home.event.HomeUiEvent

internal suspend fun HomeViewModel.continueApprovalFlow(isHeroAction: Boolean) {
    if (isHeroAction) {
        approvalFlowDelegate.hideApprovalBottomSheet()
        _event.send(HomeUiEvent.NavigateApprovalFlow)
    } else {
        if (!notificationDelegateUiState.value.isApprovedPermissionNotification) {
            onProceedIntentNotification(NotificationDelegateUiIntent.RequestNotificationPermission)
        } else {
            _event.send(HomeUiEvent.ReminderApprovalFlowSuccess)
            approvalFlowDelegate.hideApprovalBottomSheet()
        }
    }
}
