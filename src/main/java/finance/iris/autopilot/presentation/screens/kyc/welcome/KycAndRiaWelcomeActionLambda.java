/*
 * Wraps a KycAndRiaWelcomeViewModel in a no-argument callback that passes
 * KycAndRiaWelcomeIntent.DismissError to onProceedIntent and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome;

import finance.iris.autopilot.presentation.screens.kyc.welcome.intent.KycAndRiaWelcomeIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycAndRiaWelcomeActionLambda implements Function0 {
  public final int lambdaIndex;

  public final KycAndRiaWelcomeViewModel viewModel;

  public KycAndRiaWelcomeActionLambda(KycAndRiaWelcomeViewModel kycAndRiaWelcomeViewModel, int lambdaIndex) {
    this.lambdaIndex = lambdaIndex;
    this.viewModel = kycAndRiaWelcomeViewModel;
  }

  @Override
  public final Object invoke() {
    KycAndRiaWelcomeViewModel kycAndRiaWelcomeViewModel = this.viewModel;
    // Index 0 and the default branch send the same DismissError intent, so any index, for example
    // 0 or 3, behaves the same way.
    switch (this.lambdaIndex) {
      case 0:
        kycAndRiaWelcomeViewModel.onProceedIntent(KycAndRiaWelcomeIntent.DismissError.INSTANCE);
        return Unit.INSTANCE;
      default:
        kycAndRiaWelcomeViewModel.onProceedIntent(KycAndRiaWelcomeIntent.DismissError.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
