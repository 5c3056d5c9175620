/*
 * Turns a stored integer code into one DontSeeBrokerageIntent singleton and sends it to the view
 * model's proceedIntent when invoked as a no-argument function, then returns Unit. Both fields are
 * final and set in the constructor, so a given instance sends the same intent on every call.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage;

import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.intent.DontSeeBrokerageIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DontSeeBrokerageIntentAction implements Function0 {
    public final int action;
    public final DontSeeBrokerageViewModel viewModel;

    /**
     * No range check happens here; an out-of-range action is only resolved by the default branch
     * in invoke.
     */
    public DontSeeBrokerageIntentAction(DontSeeBrokerageViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mapping: 0 PermissionDenied, 1 DismissError, 2 PermissionApproved, 3 DismissBottomSheet,
        // 4 RequestNotification, 5 and 7 NavigateCreateBrokerage, 6 NavigateBack. Any other code,
        // such as -1 or 8, falls to default and also sends NavigateBack.
        switch (this.action) {
            case 0:
                this.viewModel.proceedIntent(DontSeeBrokerageIntent.PermissionDenied.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.proceedIntent(DontSeeBrokerageIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.proceedIntent(DontSeeBrokerageIntent.PermissionApproved.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.proceedIntent(DontSeeBrokerageIntent.DismissBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.proceedIntent(DontSeeBrokerageIntent.RequestNotification.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.proceedIntent(DontSeeBrokerageIntent.NavigateCreateBrokerage.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.proceedIntent(DontSeeBrokerageIntent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.proceedIntent(DontSeeBrokerageIntent.NavigateCreateBrokerage.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.proceedIntent(DontSeeBrokerageIntent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
