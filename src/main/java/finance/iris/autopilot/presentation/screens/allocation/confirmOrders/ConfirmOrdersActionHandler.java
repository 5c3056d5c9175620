/*
 * Turns a no-argument UI callback into a call on ConfirmOrdersViewModel, and classId chooses the
 * action. Values 0 to 3 each send one fixed ConfirmOrderIntent to onProceedIntent and return Unit.
 * Every other value passes the view model to the static handleInitCallback and returns its result.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders;

import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.intent.ConfirmOrderIntent;

import kotlin.jvm.functions.Function0;

public final class ConfirmOrdersActionHandler implements Function0 {
        public final int classId;
        public final ConfirmOrdersViewModel viewModel;

    public ConfirmOrdersActionHandler(ConfirmOrdersViewModel confirmOrdersViewModel, int i) {
        this.classId = i;
        this.viewModel = confirmOrdersViewModel;
    }

    @Override
        public final Object invoke() {
                // For example, a handler built with classId 1 asks for a fresh order preview on
                // each invoke, while classId 4 or -1 falls through to the default branch.
                switch (this.classId) {
                    case 0:
                        this.viewModel.onProceedIntent(ConfirmOrderIntent.SubmitOrders.INSTANCE);
                        return kotlin.Unit.INSTANCE;
                    case 1:
                        this.viewModel.onProceedIntent(ConfirmOrderIntent.ReloadPreviewOrder.INSTANCE);
                        return kotlin.Unit.INSTANCE;
                    case 2:
                        this.viewModel.onProceedIntent(ConfirmOrderIntent.DismissError.INSTANCE);
                        return kotlin.Unit.INSTANCE;
                    case 3:
                        this.viewModel.onProceedIntent(ConfirmOrderIntent.HideAllOrders.INSTANCE);
                        return kotlin.Unit.INSTANCE;
                    default:
                        // This result is passed back unchanged rather than replaced by Unit, so
                        // invoke is typed to return Object.
                        return ConfirmOrdersViewModel.handleInitCallback(this.viewModel);
            }
        }
}
