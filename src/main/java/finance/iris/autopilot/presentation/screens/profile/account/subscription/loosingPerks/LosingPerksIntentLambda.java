/*
 * Zero-argument callback that sends one fixed LosingPerksIntent to the view model's
 * onProceedIntent, so a UI element can hold a ready-made action. classId picks the intent: 0
 * dismisses the error, 1 confirms cancellation, 2 keeps the subscription and any other value shows
 * the confirmation dialog.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.intent.LosingPerksIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LosingPerksIntentLambda implements Function0 {
    public final int classId;
    public final LosingPerksViewModel viewModel;

    public LosingPerksIntentLambda(LosingPerksViewModel losingPerksViewModel, int i) {
        this.classId = i;
        this.viewModel = losingPerksViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.viewModel.onProceedIntent(LosingPerksIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onProceedIntent(LosingPerksIntent.ConfirmCancellation.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onProceedIntent(LosingPerksIntent.KeepSubscription.INSTANCE);
                return Unit.INSTANCE;
            // Any classId outside 0 to 2, negatives included, ends up here.
            default:
                this.viewModel.onProceedIntent(LosingPerksIntent.ShowConfirmationDialog.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
