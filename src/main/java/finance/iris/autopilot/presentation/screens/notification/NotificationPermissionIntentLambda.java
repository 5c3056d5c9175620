package finance.iris.autopilot.presentation.screens.notification;

import finance.iris.autopilot.presentation.screens.notification.intent.NotificationUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sends the notification UI intent selected by {@code kind} to the view model. */
public final class NotificationPermissionIntentLambda implements Function0 {
  public final int kind;

  public final NotificationPermissionViewModel viewModel;

  /**
   * kind is stored unchecked. Any value outside 0 to 3 falls to the default branch.
   */
  public NotificationPermissionIntentLambda(NotificationPermissionViewModel model, int kind) {
    this.kind = kind;
    viewModel = model;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 to 3 send denied, approved, allow pressed and skip. Any other kind, including
    // negatives, also sends PressedSkipNow.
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
      case 3:
        viewModel.onProceedIntent(NotificationUiIntent.PressedSkipNow.INSTANCE);
        return Unit.INSTANCE;
      default:
        viewModel.onProceedIntent(NotificationUiIntent.PressedSkipNow.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
