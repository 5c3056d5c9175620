/*
 * Turns an investment-details view model and a numeric selector into a no-argument callback. On
 * invoke, the callback forwards one fixed intent to onProceedIntent and returns Unit. The ids
 * cover update presses for objective, risk tolerance, liquid net worth, salary, public-company
 * ownership and broker employment. They also cover modal and cancel-dialog dismissal, and going
 * back.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.composable;

import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.intent.KycEditInvestmentDetailsIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends one of several fixed intents to the view model, selected by {@code id}.
 */
public final class KycEditInvestmentDetailsProceedAction implements Function0 {
   /**
    * Chosen at construction and never reassigned, so each callback instance always sends the same
    * intent.
    */
   public final int id;
   public final KycEditInvestmentDetailsViewModel viewModel;

   public KycEditInvestmentDetailsProceedAction(KycEditInvestmentDetailsViewModel model, int id) {
      this.id = id;
      viewModel = model;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateObjective.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateRiskTolerance.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateLiquidNetWorth.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateSalary.INSTANCE);
            return Unit.INSTANCE;
         case 4:
            viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateOwn5PercentPublicCompany.INSTANCE);
            return Unit.INSTANCE;
         case 5:
            viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateEmployeeByBroker.INSTANCE);
            return Unit.INSTANCE;
         // Ids 6, 7 and 8 all send DismissModal. Editing one of these cases changes only that id's
         // callback.
         case 6:
            viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.DismissModal.INSTANCE);
            return Unit.INSTANCE;
         case 7:
            viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.DismissModal.INSTANCE);
            return Unit.INSTANCE;
         case 8:
            viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.DismissModal.INSTANCE);
            return Unit.INSTANCE;
         // Id 9 dismisses the cancel-changes dialog, which is a different intent from the
         // DismissModal sent by ids 6 to 8.
         case 9:
            viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.DismissDialogCancelChanges.INSTANCE);
            return Unit.INSTANCE;
         // Any id outside 0 to 9, such as 10 or a negative value, sends PressedBack.
         default:
            viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedBack.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
