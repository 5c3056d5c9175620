/*
 * Combines two no-argument callbacks into one Function0, so a single handler can fire both: invoke
 * calls onFirst, then onSecond, and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairedCallbackAction implements Function0 {
    public final int mode;
    public final Function0 onFirst;
    public final Function0 onSecond;

    public PairedCallbackAction(Function0 onFirst, Function0 onSecond, int mode) {
        this.mode = mode;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and any other value take the same path, and the order is fixed: onFirst finishes
        // before onSecond starts, and if onFirst throws, onSecond never runs.
        switch (this.mode) {
            case 0:
                this.onFirst.invoke();
                this.onSecond.invoke();
                return Unit.INSTANCE;
            default:
                this.onFirst.invoke();
                this.onSecond.invoke();
                return Unit.INSTANCE;
        }
    }
}
