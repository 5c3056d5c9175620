/*
 * Turns a personal-details view model and a numeric selector into a no-argument callback. On
 * invoke, it sends one fixed intent to onProceedIntent and returns Unit. The selector chooses
 * between updating the birthday or the address, dismissing a modal, entering the address manually,
 * and navigating back.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.composable;

import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.intent.KycPersonalDetailsIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends one of several fixed intents to the view model, selected by {@code id}.
 */
public final class KycPersonalDetailsProceedAction implements Function0 {
   /**
    * Fixed at construction; it alone decides which intent this instance sends.
    */
   public final int id;
   public final KycPersonalDetailsViewModel viewModel;

   public KycPersonalDetailsProceedAction(KycPersonalDetailsViewModel model, int id) {
      this.id = id;
      viewModel = model;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            viewModel.onProceedIntent(KycPersonalDetailsIntent.PressedUpdateBirthday.INSTANCE);
            return Unit.INSTANCE;
         // Ids 1, 2, 5 and 6 all send DismissModal, and ids 3 and 7 both send
         // NavigateAddressManually. Changing one case alters only that id.
         case 1:
            viewModel.onProceedIntent(KycPersonalDetailsIntent.DismissModal.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            viewModel.onProceedIntent(KycPersonalDetailsIntent.DismissModal.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            viewModel.onProceedIntent(KycPersonalDetailsIntent.NavigateAddressManually.INSTANCE);
            return Unit.INSTANCE;
         case 4:
            viewModel.onProceedIntent(KycPersonalDetailsIntent.PressedUpdateAddress.INSTANCE);
            return Unit.INSTANCE;
         case 5:
            viewModel.onProceedIntent(KycPersonalDetailsIntent.DismissModal.INSTANCE);
            return Unit.INSTANCE;
         case 6:
            viewModel.onProceedIntent(KycPersonalDetailsIntent.DismissModal.INSTANCE);
            return Unit.INSTANCE;
         case 7:
            viewModel.onProceedIntent(KycPersonalDetailsIntent.NavigateAddressManually.INSTANCE);
            return Unit.INSTANCE;
         // Every id outside 0 to 7, including negatives, sends NavigateBack.
         default:
            viewModel.onProceedIntent(KycPersonalDetailsIntent.NavigateBack.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
