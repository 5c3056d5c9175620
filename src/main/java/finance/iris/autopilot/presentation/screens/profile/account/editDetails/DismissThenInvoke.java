/*
 * Holds a view model and a callback for the lifetime of this lambda. Each invoke runs both steps
 * once, in a fixed order, and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.profile.account.editDetails;

import finance.iris.autopilot.presentation.screens.profile.account.editDetails.intent.EditProfileIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismisses the success dialog, then runs the given callback.
 */
public final class DismissThenInvoke implements Function0 {
  public final EditProfileViewModel viewModel;
  public final Function0 onDismissed;

  public DismissThenInvoke(EditProfileViewModel viewModel, Function0 onDismissed) {
    this.viewModel = viewModel;
    this.onDismissed = onDismissed;
  }

  @Override
  public final Object invoke() {
    // The intent is sent first, so onDismissed runs only after the view model has been told to
    // dismiss; if onProceedIntent throws, onDismissed is not called.
    viewModel.onProceedIntent(EditProfileIntent.DismissSuccessUpdateDialog.INSTANCE);
    onDismissed.invoke();
    return Unit.INSTANCE;
  }
}
