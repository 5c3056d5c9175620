/*
 * Kotlin Function0 callback that, when invoked, sends one fixed intent to an AskWhyViewModel
 * through onProceedIntent, chosen by the action type fixed at construction, and returns Unit so it
 * fits a no-argument callback slot.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy;

import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.intent.AskWhyIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AskWhyErrorOrBackAction implements Function0 {
  // 0 dismisses the error, any other value goes back
  public final int actionType;

  public final AskWhyViewModel viewModel;

  public AskWhyErrorOrBackAction(AskWhyViewModel viewModel, int actionType) {
    this.actionType = actionType;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // The choice is made on every invoke from the final field, so one class serves both callbacks;
    // for example actionType 2 takes the default branch and sends OnBackPressed.
    int actionType = this.actionType;
    AskWhyViewModel viewModel = this.viewModel;
    switch (actionType) {
      case 0:
        viewModel.onProceedIntent(AskWhyIntent.OnDismissError.INSTANCE);
        return Unit.INSTANCE;
      default:
        viewModel.onProceedIntent(AskWhyIntent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
