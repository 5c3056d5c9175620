/*
 * Turns a section choice into a no-argument callback. When invoked, it sends a fixed
 * ConfirmOrderSectionType to the stored dispatcher, so each instance always selects the same
 * section.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable;

import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrderIntentDispatcher;
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrderSectionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SectionSelectLambda implements Function0 {
    public final int kind;
    public final ConfirmOrderIntentDispatcher $onSectionSelected;

    public SectionSelectLambda(ConfirmOrderIntentDispatcher confirmOrderIntentDispatcher, int kind) {
        this.kind = kind;
        this.$onSectionSelected = confirmOrderIntentDispatcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 selects Orders. Every other value, not only 1, falls to the default branch and
        // selects Restricted.
        switch (this.kind) {
            case 0:
                this.$onSectionSelected.invoke(ConfirmOrderSectionType.Orders);
                return Unit.INSTANCE;
            default:
                this.$onSectionSelected.invoke(ConfirmOrderSectionType.Restricted);
                return Unit.INSTANCE;
        }
    }
}
