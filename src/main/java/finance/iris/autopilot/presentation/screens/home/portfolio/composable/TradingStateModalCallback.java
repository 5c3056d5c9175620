/*
 * Wraps a confirm callback and a select callback into one Function0. On invoke it confirms and
 * then reports the stored modal type to onSelect.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable;

import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TradingStateModalCallback implements Function0 {
    public final int mode;
    public final Function0 onConfirm;
    public final Function1 onSelect;

    public TradingStateModalCallback(Function0 onConfirm, Function1 onSelect, TradingStateModalType type, int mode) {
        this.mode = mode;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.type = type;
    }

    /**
     * Set once in the constructor, this is the exact value passed to onSelect on every invoke.
     */
    public final TradingStateModalType type;

    @Override
    public final Object invoke() {
        // Both branches do the same thing: onConfirm runs first, then onSelect receives type. If
        // onConfirm throws, the selection is never reported.
        switch (this.mode) {
            case 0:
                this.onConfirm.invoke();
                this.onSelect.invoke(this.type);
                return Unit.INSTANCE;
            default:
                this.onConfirm.invoke();
                this.onSelect.invoke(this.type);
                return Unit.INSTANCE;
        }
    }
}
