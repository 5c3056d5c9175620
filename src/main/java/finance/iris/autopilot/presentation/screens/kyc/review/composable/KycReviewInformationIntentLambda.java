/*
 * Builds no-argument callbacks that pass one fixed intent object to an intent consumer, choosing
 * the intent by id. The ids span review-information editing, investment-detail update and confirm
 * presses, personal-details navigation, portfolio review actions and adding another broker. As a
 * result, one consumer can receive intents from several intent families. invoke returns Unit in
 * every branch and discards whatever onIntent returns.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.composable;

import finance.iris.autopilot.presentation.screens.delegate.intent.PilotStateIntent;
import finance.iris.autopilot.presentation.screens.kyc.review.intent.KycReviewInformationIntent;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.intent.KycEditInvestmentDetailsIntent;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.intent.KycPersonalDetailsIntent;
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailScreenKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes one of several fixed intents to {@code onIntent}, selected by {@code id}.
 */
public final class KycReviewInformationIntentLambda implements Function0<Unit> {
   /**
    * Fixed at construction; it alone decides which intent the callback emits.
    */
   public final int id;
   /**
    * A raw Function1, so the same field carries intents of the different families used below. The
    * receiver gets whichever type its id selects.
    */
   public final Function1 onIntent;

   /**
    * The int argument becomes id unchanged.
    */
   public KycReviewInformationIntentLambda(Function1 function, int i) {
      id = i;
      onIntent = function;
   }

   @Override
   public final Unit invoke() {
      switch (id) {
         // Ids 0 and 1 both send PressedEditPersonalData.
         case 0:
            onIntent.invoke(KycReviewInformationIntent.PressedEditPersonalData.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            onIntent.invoke(KycReviewInformationIntent.PressedEditPersonalData.INSTANCE);
            return Unit.INSTANCE;
         // Ids 2 to 6 send investment-details intents, and id 7 sends a personal-details intent,
         // all through this same consumer.
         case 2:
            onIntent.invoke(KycEditInvestmentDetailsIntent.PressedUpdateObjective.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            onIntent.invoke(KycEditInvestmentDetailsIntent.PressedUpdateRiskTolerance.INSTANCE);
            return Unit.INSTANCE;
         case 4:
            onIntent.invoke(KycEditInvestmentDetailsIntent.PressedUpdateLiquidNetWorth.INSTANCE);
            return Unit.INSTANCE;
         case 5:
            onIntent.invoke(KycEditInvestmentDetailsIntent.PressedUpdateSalary.INSTANCE);
            return Unit.INSTANCE;
         case 6:
            onIntent.invoke(KycEditInvestmentDetailsIntent.PressedConfirm.INSTANCE);
            return Unit.INSTANCE;
         case 7:
            onIntent.invoke(KycPersonalDetailsIntent.NavigateNextScreen.INSTANCE);
            return Unit.INSTANCE;
         case 8: {
            float dimension = PortfolioDetailScreenKt.screenDimension;
            // Ids 8 and 15 both send ErrorDismissed.
            onIntent.invoke(ReviewPortfolioIntent.ErrorDismissed.INSTANCE);
            return Unit.INSTANCE;
         }
         case 9: {
            float dimension = PortfolioDetailScreenKt.screenDimension;
            onIntent.invoke(ReviewPortfolioIntent.DismissHolding.INSTANCE);
            return Unit.INSTANCE;
         }
         case 10: {
            float dimension = PortfolioDetailScreenKt.screenDimension;
            onIntent.invoke(ReviewPortfolioIntent.HidePromptNotificationPermission.INSTANCE);
            return Unit.INSTANCE;
         }
         case 11: {
            float dimension = PortfolioDetailScreenKt.screenDimension;
            onIntent.invoke(ReviewPortfolioIntent.DismissRiskLevelAlert.INSTANCE);
            return Unit.INSTANCE;
         }
         case 12: {
            float dimension = PortfolioDetailScreenKt.screenDimension;
            onIntent.invoke(ReviewPortfolioIntent.ConfirmRiskToleranceMismatch.INSTANCE);
            return Unit.INSTANCE;
         }
         case 13:
            onIntent.invoke(ReviewPortfolioIntent.SelectPortfolioButtonPressed.INSTANCE);
            return Unit.INSTANCE;
         case 14:
            // The only case that sends a PilotStateIntent rather than a review, investment,
            // personal-details or portfolio intent.
            onIntent.invoke(PilotStateIntent.AddOtherBroker.INSTANCE);
            return Unit.INSTANCE;
         case 15:
            onIntent.invoke(ReviewPortfolioIntent.ErrorDismissed.INSTANCE);
            return Unit.INSTANCE;
         case 16:
            // UnlockPressed is sent by ids 16, 18 and 19.
            onIntent.invoke(ReviewPortfolioIntent.UnlockPressed.INSTANCE);
            return Unit.INSTANCE;
         case 17:
            onIntent.invoke(ReviewPortfolioIntent.PressedSeeHoldings.INSTANCE);
            return Unit.INSTANCE;
         case 18:
            onIntent.invoke(ReviewPortfolioIntent.UnlockPressed.INSTANCE);
            return Unit.INSTANCE;
         case 19:
            onIntent.invoke(ReviewPortfolioIntent.UnlockPressed.INSTANCE);
            return Unit.INSTANCE;
         case 20:
            onIntent.invoke(ReviewPortfolioIntent.PressedPortfolioSunset.INSTANCE);
            return Unit.INSTANCE;
         case 21:
            onIntent.invoke(ReviewPortfolioIntent.NavigateToPilotDetail.INSTANCE);
            return Unit.INSTANCE;
         case 22:
            onIntent.invoke(ReviewPortfolioIntent.PressedSeeMoreTradeUpdates.INSTANCE);
            return Unit.INSTANCE;
         // Ids 23 to 28 send DismissInformationBottomSheet, and so does every other unlisted id,
         // including negatives and values above 28.
         case 23:
            onIntent.invoke(ReviewPortfolioIntent.DismissInformationBottomSheet.INSTANCE);
            return Unit.INSTANCE;
         case 24:
            onIntent.invoke(ReviewPortfolioIntent.DismissInformationBottomSheet.INSTANCE);
            return Unit.INSTANCE;
         case 25:
            onIntent.invoke(ReviewPortfolioIntent.DismissInformationBottomSheet.INSTANCE);
            return Unit.INSTANCE;
         case 26:
            onIntent.invoke(ReviewPortfolioIntent.DismissInformationBottomSheet.INSTANCE);
            return Unit.INSTANCE;
         case 27:
            onIntent.invoke(ReviewPortfolioIntent.DismissInformationBottomSheet.INSTANCE);
            return Unit.INSTANCE;
         case 28:
            onIntent.invoke(ReviewPortfolioIntent.DismissInformationBottomSheet.INSTANCE);
            return Unit.INSTANCE;
         default:
            onIntent.invoke(ReviewPortfolioIntent.DismissInformationBottomSheet.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
