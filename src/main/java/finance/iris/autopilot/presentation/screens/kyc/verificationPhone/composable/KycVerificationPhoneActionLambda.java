/*
 * Turns one of three fixed KycVerificationPhoneIntent values into a no-argument callback. The
 * callback passes that intent to the view model's onProceedIntent and returns Unit, and the index
 * given to the constructor picks the intent.
 */
package finance.iris.autopilot.presentation.screens.kyc.verificationPhone.composable;

import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.KycVerificationPhoneViewModel;
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.intent.KycVerificationPhoneIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycVerificationPhoneActionLambda implements Function0 {
  public final int lambdaIndex;

  public final KycVerificationPhoneViewModel viewModel;

  public KycVerificationPhoneActionLambda(KycVerificationPhoneViewModel kycVerificationPhoneViewModel, int lambdaIndex) {
    this.lambdaIndex = lambdaIndex;
    this.viewModel = kycVerificationPhoneViewModel;
  }

  @Override
  public final Object invoke() {
    KycVerificationPhoneViewModel kycVerificationPhoneViewModel = this.viewModel;
    // Index 0 sends DismissError and 1 sends ResendOtpCode, while every other value, such as 2 or
    // -1, falls to the default and sends NavigateNextScreen.
    switch (this.lambdaIndex) {
      case 0:
        kycVerificationPhoneViewModel.onProceedIntent(KycVerificationPhoneIntent.DismissError.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        kycVerificationPhoneViewModel.onProceedIntent(KycVerificationPhoneIntent.ResendOtpCode.INSTANCE);
        return Unit.INSTANCE;
      default:
        kycVerificationPhoneViewModel.onProceedIntent(KycVerificationPhoneIntent.NavigateNextScreen.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
