/*
 * Acts as a zero-argument callback that sends one KycNameIntent to the stored view model's
 * onProceedIntent, chosen by the id fixed at construction, and then returns Unit.
 */
package finance.iris.autopilot.presentation.screens.kyc.name.composable;

import finance.iris.autopilot.presentation.screens.kyc.name.KycNameViewModel;
import finance.iris.autopilot.presentation.screens.kyc.name.intent.KycNameIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss/continue callbacks for the KYC Name screen; {@code $id} selects what is sent to the view model.
 */
public final class KycNameActionHandler implements Function0 {
  public final int $id;
  public final KycNameViewModel $viewModel;

  public KycNameActionHandler(KycNameViewModel kycNameViewModel, int id) {
    this.$id = id;
    this.$viewModel = kycNameViewModel;
  }

  @Override
  public final Object invoke() {
    // Only id 0 sends DismissError. Every other id, such as 1 or -1, falls to the default and
    // sends NavigateNextScreen.
    switch ($id) {
      case 0:
        $viewModel.onProceedIntent(KycNameIntent.DismissError.INSTANCE);
        return Unit.INSTANCE;
      default:
        $viewModel.onProceedIntent(KycNameIntent.NavigateNextScreen.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
