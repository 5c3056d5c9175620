/*
 * Click callback that turns a button press into a pre-cancellation stats intent and sends it to
 * the view model through onProceedIntent, with kind choosing which intent.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.PreCancellationStatsViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.intent.PreCancelStatsIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreCancelStatsClickHandler implements Function0 {
    public final int kind;
    public final PreCancellationStatsViewModel viewModel;

    public PreCancelStatsClickHandler(PreCancellationStatsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PreCancellationStatsViewModel preCancellationStatsViewModel = this.viewModel;
        // Kind 0 dismisses the error and 1 continues; any other value, such as 2 or 9, navigates
        // back, so an unexpected kind behaves like a back press.
        switch (this.kind) {
            case 0:
                preCancellationStatsViewModel.onProceedIntent(PreCancelStatsIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                preCancellationStatsViewModel.onProceedIntent(PreCancelStatsIntent.PressedContinue.INSTANCE);
                return Unit.INSTANCE;
            default:
                preCancellationStatsViewModel.onProceedIntent(PreCancelStatsIntent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
