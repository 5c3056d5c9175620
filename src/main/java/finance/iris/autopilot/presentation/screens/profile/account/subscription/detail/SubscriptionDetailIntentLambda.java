/*
 * Turns an action number fixed at construction into one SubscriptionDetailUiIntent and passes it
 * to SubscriptionDetailViewModel.onProceedIntent, so a single Function0 class serves several click
 * handlers in the subscription detail content.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.intent.SubscriptionDetailUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionDetailIntentLambda implements Function0 {
    /**
     * Selects the intent: 0 DismissError, 1 ShowUpgradePlanBottomSheet, 2 ShowOptionsDialog, 3
     * TryAgainLoadUpgradePlanInfo, 4 and 5 NavigateToUpdatePaymentMethod, any other value
     * RetryPaymentMethod.
     */
    public final int action;
    public final SubscriptionDetailViewModel viewModel;

    /**
     * Neither argument is validated; an unlisted action number is not rejected here and only shows
     * its effect when invoke runs.
     */
    public SubscriptionDetailIntentLambda(SubscriptionDetailViewModel subscriptionDetailViewModel, int action) {
        this.action = action;
        this.viewModel = subscriptionDetailViewModel;
    }

    // Sends the intent selected by the action number to the view model.
    @Override
    public final Object invoke() {
        int action = this.action;
        SubscriptionDetailViewModel subscriptionDetailViewModel = this.viewModel;
        switch (action) {
            case 0:
              // Each intent is a shared INSTANCE object, so repeated taps send the identical
              // object rather than new ones.
              SubscriptionDetailUiIntent.DismissError dismissError = SubscriptionDetailUiIntent.DismissError.INSTANCE;
              subscriptionDetailViewModel.onProceedIntent(dismissError);
              return Unit.INSTANCE;
            case 1:
              SubscriptionDetailUiIntent.ShowUpgradePlanBottomSheet showUpgradePlanBottomSheet = SubscriptionDetailUiIntent.ShowUpgradePlanBottomSheet.INSTANCE;
              subscriptionDetailViewModel.onProceedIntent(showUpgradePlanBottomSheet);
              return Unit.INSTANCE;
            case 2:
              SubscriptionDetailUiIntent.ShowOptionsDialog showOptionsDialog = SubscriptionDetailUiIntent.ShowOptionsDialog.INSTANCE;
              subscriptionDetailViewModel.onProceedIntent(showOptionsDialog);
              return Unit.INSTANCE;
            case 3:
              SubscriptionDetailUiIntent.TryAgainLoadUpgradePlanInfo tryAgainLoadUpgradePlanInfo = SubscriptionDetailUiIntent.TryAgainLoadUpgradePlanInfo.INSTANCE;
              subscriptionDetailViewModel.onProceedIntent(tryAgainLoadUpgradePlanInfo);
              return Unit.INSTANCE;
            case 4:
              SubscriptionDetailUiIntent.NavigateToUpdatePaymentMethod navigateToUpdatePaymentMethod = SubscriptionDetailUiIntent.NavigateToUpdatePaymentMethod.INSTANCE;
              subscriptionDetailViewModel.onProceedIntent(navigateToUpdatePaymentMethod);
              return Unit.INSTANCE;

            // Case 5 matches case 4; the detail content uses 4 for the card view and 5 for the
            // card-error view, so both reach the same intent.
            case 5:
                SubscriptionDetailUiIntent.NavigateToUpdatePaymentMethod navigateToUpdatePaymentMethod2 = SubscriptionDetailUiIntent.NavigateToUpdatePaymentMethod.INSTANCE;
                subscriptionDetailViewModel.onProceedIntent(navigateToUpdatePaymentMethod2);
                return Unit.INSTANCE;
            // Every unlisted value lands here, including 6 as used by the confirm-payment button
            // and also any negative or other number, which sends RetryPaymentMethod instead of
            // failing.
            default:
              SubscriptionDetailUiIntent.RetryPaymentMethod retryPaymentMethod = SubscriptionDetailUiIntent.RetryPaymentMethod.INSTANCE;
              subscriptionDetailViewModel.onProceedIntent(retryPaymentMethod);
              return Unit.INSTANCE;
        }
    }
}
