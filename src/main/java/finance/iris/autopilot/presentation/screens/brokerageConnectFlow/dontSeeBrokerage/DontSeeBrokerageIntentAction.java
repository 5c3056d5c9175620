package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage;

import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.intent.DontSeeBrokerageIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that sends one fixed intent to the view model. The intent is chosen by
 * the action code given to the constructor, so one class can serve several buttons.
 */
public final class DontSeeBrokerageIntentAction implements Function0 {
    public final int action;
    public final DontSeeBrokerageViewModel viewModel;

    public DontSeeBrokerageIntentAction(DontSeeBrokerageViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    /**
     * Returns Unit because Kotlin callers treat this as a () -> Unit.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action codes: 0 PermissionDenied, 1 DismissError, 2 PermissionApproved, 3
        // DismissBottomSheet, 4 RequestNotification, 5 and 7 NavigateCreateBrokerage, 6
        // NavigateBack. Any other value, including negatives, also sends NavigateBack.
        switch (this.action) {
            case 0:
                DontSeeBrokerageViewModel dontSeeBrokerageViewModel = this.viewModel;
                dontSeeBrokerageViewModel.proceedIntent(DontSeeBrokerageIntent.PermissionDenied.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                DontSeeBrokerageViewModel dontSeeBrokerageViewModel2 = this.viewModel;
                dontSeeBrokerageViewModel2.proceedIntent(DontSeeBrokerageIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                DontSeeBrokerageViewModel dontSeeBrokerageViewModel3 = this.viewModel;
                dontSeeBrokerageViewModel3.proceedIntent(DontSeeBrokerageIntent.PermissionApproved.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                DontSeeBrokerageViewModel dontSeeBrokerageViewModel4 = this.viewModel;
                dontSeeBrokerageViewModel4.proceedIntent(DontSeeBrokerageIntent.DismissBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                DontSeeBrokerageViewModel dontSeeBrokerageViewModel5 = this.viewModel;
                dontSeeBrokerageViewModel5.proceedIntent(DontSeeBrokerageIntent.RequestNotification.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                DontSeeBrokerageViewModel dontSeeBrokerageViewModel6 = this.viewModel;
                dontSeeBrokerageViewModel6.proceedIntent(DontSeeBrokerageIntent.NavigateCreateBrokerage.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                DontSeeBrokerageViewModel dontSeeBrokerageViewModel7 = this.viewModel;
                dontSeeBrokerageViewModel7.proceedIntent(DontSeeBrokerageIntent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                DontSeeBrokerageViewModel dontSeeBrokerageViewModel8 = this.viewModel;
                dontSeeBrokerageViewModel8.proceedIntent(DontSeeBrokerageIntent.NavigateCreateBrokerage.INSTANCE);
                return Unit.INSTANCE;
            default:
                DontSeeBrokerageViewModel dontSeeBrokerageViewModel9 = this.viewModel;
                dontSeeBrokerageViewModel9.proceedIntent(DontSeeBrokerageIntent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
