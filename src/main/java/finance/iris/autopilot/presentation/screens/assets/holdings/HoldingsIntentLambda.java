/*
 * One no-argument handler class covers three holdings actions. The integer variant chosen at
 * construction decides which singleton intent is sent to the view model on each invoke.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings;

import finance.iris.autopilot.presentation.screens.assets.holdings.intent.HoldingsIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HoldingsIntentLambda implements Function0 {
    public final int variant;

    public final HoldingsViewModel viewModel;

    public HoldingsIntentLambda(HoldingsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        HoldingsViewModel viewModel = this.viewModel;
        // 0 sends DismissError and 1 sends HideHoldingDisplayBottomSheet. Any other value, such as
        // 2 or -1, sends ShowHoldingDisplayBottomSheet.
        switch(variant) {
            case 0: {
                viewModel.onProceedIntent(HoldingsIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                viewModel.onProceedIntent(HoldingsIntent.HideHoldingDisplayBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                viewModel.onProceedIntent(HoldingsIntent.ShowHoldingDisplayBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
