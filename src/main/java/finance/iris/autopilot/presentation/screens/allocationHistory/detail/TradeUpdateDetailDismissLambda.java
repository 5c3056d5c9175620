/*
 * Turns a no-argument dismiss callback into a view model intent: invoke sends DismissError when
 * mode is 0 and DismissHoldingBottomSheet for any other mode, both through onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.detail;

import finance.iris.autopilot.presentation.screens.allocationHistory.detail.intent.TradeUpdateDetailIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismisses the error (mode 0) or the holding bottom sheet (any other mode).
 */
public final class TradeUpdateDetailDismissLambda implements Function0 {
    public final int mode;
    public final TradeUpdateDetailViewModel model;

    public TradeUpdateDetailDismissLambda(TradeUpdateDetailViewModel model, int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the error branch; 1, 2 or a negative mode all dismiss the holding bottom
        // sheet.
        switch (mode) {
            case 0:
                model.onProceedIntent(TradeUpdateDetailIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;
            default:
                model.onProceedIntent(TradeUpdateDetailIntent.DismissHoldingBottomSheet.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
