/*
 * Zero-argument callback that closes one of two bottom sheets by sending a dismiss intent to the
 * pilot-state delegation; kind 0 targets the LPOA sheet and any other kind targets the trading
 * sheet.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail;

import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation;
import finance.iris.autopilot.presentation.screens.delegate.intent.PilotStateIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PilotSheetDismissLambda implements Function0 {
    public PilotSheetDismissLambda(PilotStateDelegation delegation, int kind) {
        this.kind = kind;
        this.delegation = delegation;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special-cased, so kind 1 or any unexpected value falls through to the
        // trading-sheet dismissal.
        switch (this.kind) {
            case 0: {
                PilotStateDelegation onProceedIntentPilot  =  delegation;
                onProceedIntentPilot.onProceedIntentPilot(PilotStateIntent.DismissLPOABottomSheet.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                PilotStateDelegation onProceedIntentPilot  =  delegation;
                onProceedIntentPilot.onProceedIntentPilot(PilotStateIntent.DismissTradingBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
        public final PilotStateDelegation delegation;
}
