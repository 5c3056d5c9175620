/*
 * Maps a numeric action id to one view model call when invoked as a no-argument Kotlin function,
 * so the screen can hand out plain Function0 callbacks. The id is fixed at construction, and
 * invoke returns Unit for ids 0 to 4.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot;

import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.intent.SelectPilotUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectPilotActionCallback implements Function0 {
   public final int actionId;
   public final SelectPilotViewModel viewModel;

   public SelectPilotActionCallback(SelectPilotViewModel viewModel, int actionId) {
      this.actionId = actionId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      int i = this.actionId;
      Unit unit = Unit.INSTANCE;
      SelectPilotViewModel selectPilotViewModel = this.viewModel;
      // Ids 0, 1 and 4 send singleton SelectPilotUiIntent objects to onProceedIntent, while ids 2
      // and 3 go to onProceedIntentNotification instead.
      switch (i) {
         case 0:
            selectPilotViewModel.onProceedIntent(SelectPilotUiIntent.DismissPortfolioRankingModal.INSTANCE);
            return unit;
         case 1:
            selectPilotViewModel.onProceedIntent(SelectPilotUiIntent.PressedJoinWaitlist.INSTANCE);
            return unit;
         case 2:
            // Id 2 reports the notification permission as refused (false), and id 3 below reports
            // it as granted (true).
            NotificationDelegateUiIntent.ResponseNotificationPermission v = new NotificationDelegateUiIntent.ResponseNotificationPermission(false);
            selectPilotViewModel.onProceedIntentNotification(v);
            return unit;
         case 3:
            NotificationDelegateUiIntent.ResponseNotificationPermission v0 = new NotificationDelegateUiIntent.ResponseNotificationPermission(true);
            selectPilotViewModel.onProceedIntentNotification(v0);
            return unit;
         case 4:
            selectPilotViewModel.onProceedIntent(SelectPilotUiIntent.ChangeStatusOnboarding.INSTANCE);
            return unit;
         default:
            // Any other id, including a negative one, returns whatever the static
            // onDefaultCallback gives for this view model rather than Unit.
            return SelectPilotViewModel.onDefaultCallback(selectPilotViewModel);
      }
   }
}
