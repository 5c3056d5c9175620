package finance.iris.autopilot.presentation.screens.notification.pilotModal;

import finance.iris.autopilot.presentation.screens.notification.intent.NotificationUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sends the notification UI intent selected by {@code kind} to the view model. */
public final class NotificationPermissionPilotIntentLambda implements Function0 {
  public final int kind;

  public final NotificationPermissionPilotViewModel viewModel;

  /**
   * kind is stored unchecked. Any value outside 0 to 2 falls to the default branch.
   */
  public NotificationPermissionPilotIntentLambda(NotificationPermissionPilotViewModel model, int kind) {
    this.kind = kind;
    viewModel = model;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 to 2 send denied, approved and allow pressed. Every other kind, such as 3 or a
    // negative value, sends PressedSkipNow.
    switch (kind) {
      case 0:
        viewModel.onProceedIntent(NotificationUiIntent.PermissionDenied.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        viewModel.onProceedIntent(NotificationUiIntent.PermissionApproved.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        viewModel.onProceedIntent(NotificationUiIntent.PressedAllowNotification.INSTANCE);
        return Unit.INSTANCE;
      default:
        viewModel.onProceedIntent(NotificationUiIntent.PressedSkipNow.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
