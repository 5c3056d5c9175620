/*
 * Wraps a view model and a numeric selector into a no-argument callback. When run, the callback
 * sends one fixed phone-number intent to the view model's onProceedIntent and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.kyc.phone.composable;

import finance.iris.autopilot.presentation.screens.kyc.phone.KycPhoneNumberViewModel;
import finance.iris.autopilot.presentation.screens.kyc.phone.intent.KycPhoneNumberIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends one of several fixed intents to the view model, selected by {@code id}.
 */
public final class KycPhoneNumberProceedAction implements Function0 {
   /**
    * Set once at construction, so a given instance always sends the same intent.
    */
   public final int id;
   public final KycPhoneNumberViewModel viewModel;

   public KycPhoneNumberProceedAction(KycPhoneNumberViewModel model, int id) {
      this.id = id;
      viewModel = model;
   }

   @Override
   public final Object invoke() {
      // Ids 0, 1 and 2 pick the error-dismiss, next-screen and modal-dismiss intents. Any other
      // id, including a negative one, falls through to NavigateToSignIn.
      switch (id) {
         case 0:
            viewModel.onProceedIntent(KycPhoneNumberIntent.DismissError.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            viewModel.onProceedIntent(KycPhoneNumberIntent.NavigateNextScreen.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            viewModel.onProceedIntent(KycPhoneNumberIntent.DismissAlreadyRegisteredAccountModal.INSTANCE);
            return Unit.INSTANCE;
         default:
            viewModel.onProceedIntent(KycPhoneNumberIntent.NavigateToSignIn.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
