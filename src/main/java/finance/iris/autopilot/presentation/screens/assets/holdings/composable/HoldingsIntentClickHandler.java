/*
 * Turns a stored intent callback into a no-argument click action. Each invoke sends onIntent one
 * HoldingsIntent chosen by kind and returns Unit. Kinds 0 to 2 send
 * DismissConfirmationBottomSheet, 3 sends ShowHoldingDisplayBottomSheet, 4 sends
 * PullToRefresh(true), and any other value sends PullToRefresh(false).
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable;

import finance.iris.autopilot.presentation.screens.assets.holdings.intent.HoldingsIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HoldingsIntentClickHandler implements Function0 {
    // Selects which intent is sent when invoked
    public final int kind;
    public final Function1 onIntent;

    public HoldingsIntentClickHandler(Function1 function1, int kind) {
        this.kind = kind;
        this.onIntent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1 and 2 behave identically and send the same singleton intent.
            case 0:
                this.onIntent.invoke(HoldingsIntent.DismissConfirmationBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onIntent.invoke(HoldingsIntent.DismissConfirmationBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onIntent.invoke(HoldingsIntent.DismissConfirmationBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onIntent.invoke(HoldingsIntent.ShowHoldingDisplayBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            // A new PullToRefresh object is built on every call, unlike the singleton intents
            // above.
            case 4:
                this.onIntent.invoke(new HoldingsIntent.PullToRefresh(true));
                return Unit.INSTANCE;
            // Catches 5 and any other value, negative ones included, so no kind is left without an
            // intent.
            default:
                this.onIntent.invoke(new HoldingsIntent.PullToRefresh(false));
                return Unit.INSTANCE;
        }
    }
}
