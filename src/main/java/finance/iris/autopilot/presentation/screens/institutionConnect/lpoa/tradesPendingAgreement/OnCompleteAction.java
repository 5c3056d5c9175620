/*
 * Wraps a call to the view model's onComplete as a no-argument Kotlin function, so the call can be
 * handed around and run later. The constructor stores the view model, two outcome functions and a
 * callback, and invoke passes those three functions to onComplete unchanged and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnCompleteAction implements Function0 {
    public final int mode;
    public final TradesPendingAgreementViewModel viewModel;
    public final Function0 onSuccess;
    public final Function0 onFailure;
    public final Function0 callback;

    /**
     * The mode argument comes last in this constructor but is stored first, and invoke uses it
     * only to pick a switch branch.
     */
    public OnCompleteAction(TradesPendingAgreementViewModel tradesPendingAgreementViewModel, Function0 onSuccess, Function0 onFailure, Function0 callback, int mode) {
        this.mode = mode;
        this.viewModel = tradesPendingAgreementViewModel;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every mode runs the same completion call
        switch (this.mode) {
            case 0:
                this.viewModel.onComplete(this.onSuccess, this.onFailure, this.callback);
                return Unit.INSTANCE;
            default:
                this.viewModel.onComplete(this.onSuccess, this.onFailure, this.callback);
                return Unit.INSTANCE;
        }
    }
}
