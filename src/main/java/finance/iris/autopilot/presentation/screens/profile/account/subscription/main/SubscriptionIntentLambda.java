/*
 * Zero-argument callback that sends a fixed SubscriptionUiIntent to
 * SubscriptionViewModel.onProceedIntent, picked by classId. 0 opens the portfolio browser, 1 sends
 * LoadService with true and any other value sends LoadService with false.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.main;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.intent.SubscriptionUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionIntentLambda implements Function0 {
    public final int classId;
    public final SubscriptionViewModel viewModel;

    public SubscriptionIntentLambda(SubscriptionViewModel subscriptionViewModel, int i) {
        this.classId = i;
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.viewModel.onProceedIntent(SubscriptionUiIntent.NavigateBrowsePortfolios.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onProceedIntent(new SubscriptionUiIntent.LoadService(true));
                return Unit.INSTANCE;
            // Every classId other than 0 and 1 lands here, so a new intent needs its own case
            // placed before this default.
            default:
                this.viewModel.onProceedIntent(new SubscriptionUiIntent.LoadService(false));
                return Unit.INSTANCE;
        }
    }
}
