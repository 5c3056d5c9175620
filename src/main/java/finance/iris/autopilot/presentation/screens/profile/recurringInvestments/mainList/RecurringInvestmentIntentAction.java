/*
 * Adapts a fixed choice of screen intent into a no-argument Function0 that can be handed to UI
 * code. actionId is chosen once, at construction. invoke() forwards the matching intent to the
 * view model's onProceedIntent and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList;

import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.intent.RecurringInvestmentMainIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecurringInvestmentIntentAction implements Function0 {
    /**
     * Only 0 is special; every other value takes the default branch, so 1 and -5 both send
     * ErrorDismissed.
     */
    public final int actionId;
    public final RecurringInvestmentsViewModel viewModel;

    public RecurringInvestmentIntentAction(RecurringInvestmentsViewModel recurringInvestmentsViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = recurringInvestmentsViewModel;
    }

    @Override
    public final Object invoke() {
        // The field is copied to a local once, and both branches call onProceedIntent on that same
        // instance.
        RecurringInvestmentsViewModel recurringInvestmentsViewModel = this.viewModel;
        // 0 refreshes the list, any other id dismisses the error
        switch (this.actionId) {
            case 0:
                recurringInvestmentsViewModel.onProceedIntent(RecurringInvestmentMainIntent.PullToRefresh.INSTANCE);
                return Unit.INSTANCE;
            default:
                recurringInvestmentsViewModel.onProceedIntent(RecurringInvestmentMainIntent.ErrorDismissed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
