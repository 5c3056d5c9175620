/*
 * One class serves as three different no-argument actions, each turning a fixed intent into a call
 * on the edit-profile view model. The index is fixed at construction, and each invoke sends
 * exactly one intent and then returns Unit.
 */
package finance.iris.autopilot.presentation.screens.profile.account.editDetails;

import finance.iris.autopilot.presentation.screens.profile.account.editDetails.intent.EditProfileIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends a fixed intent to the view model: 0 dismisses the error, 1 dismisses the
 * success dialog, anything else navigates back.
 */
public final class EditProfileIntentAction implements Function0 {
  public final int index;
  public final EditProfileViewModel viewModel;

  public EditProfileIntentAction(EditProfileViewModel viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        viewModel.onProceedIntent(EditProfileIntent.DismissError.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        viewModel.onProceedIntent(EditProfileIntent.DismissSuccessUpdateDialog.INSTANCE);
        return Unit.INSTANCE;
      // Any index outside 0 and 1 ends up here, so both 2 and -1 send NavigateBack.
      default:
        viewModel.onProceedIntent(EditProfileIntent.NavigateBack.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
