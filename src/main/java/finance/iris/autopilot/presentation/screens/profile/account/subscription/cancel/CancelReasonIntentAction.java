/*
 * Maps a small integer case, fixed at construction, to one SubscriptionCancelUiIntent object and
 * passes it to the view model's onProceedIntent on every invocation. Instances serve as
 * no-argument callbacks, and CancelReasonScreenContent builds one with case 1 for back handling.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.intent.SubscriptionCancelUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sends the intent selected by caseId to the view model.
public final class CancelReasonIntentAction implements Function0<Unit> {
    /**
     * Chooses the intent in invoke; any value outside 0 to 7 falls to the default branch.
     */
    public final int caseId;
    public final SubscriptionCancelReasonViewModel viewModel;

    /**
     * Takes the view model first and the case second.
     */
    public CancelReasonIntentAction(SubscriptionCancelReasonViewModel subscriptionCancelReasonViewModel, int i2) {
        this.caseId = i2;
        this.viewModel = subscriptionCancelReasonViewModel;
    }

    @Override
    public final Unit invoke() {
        // Cases 2, 4 and 6 all send NavigateToLosingPerks, and case 7 and the default both send
        // PressedContinueCancellation, so caseId 9 behaves like 7.
        switch (this.caseId) {
            case 0:
                // Each branch sends a singleton intent object, so repeated clicks send the same
                // instance.
                this.viewModel.onProceedIntent(SubscriptionCancelUiIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onProceedIntent(SubscriptionCancelUiIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onProceedIntent(SubscriptionCancelUiIntent.NavigateToLosingPerks.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.onProceedIntent(SubscriptionCancelUiIntent.ExploreMorePortfolios.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.onProceedIntent(SubscriptionCancelUiIntent.NavigateToLosingPerks.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.onProceedIntent(SubscriptionCancelUiIntent.ContactSupport.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.onProceedIntent(SubscriptionCancelUiIntent.NavigateToLosingPerks.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.onProceedIntent(SubscriptionCancelUiIntent.PressedContinueCancellation.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.onProceedIntent(SubscriptionCancelUiIntent.PressedContinueCancellation.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
