/*
 * Zero-argument callback that stores an intent handler and a dismiss callback, picks its behavior
 * by caseIndex when invoked, and always returns Unit.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable;

import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AllocationDialogAction implements Function0<Object> {
    // Selects which of the shared call sites this action serves.
    public final int caseIndex;
    public final Function1 $onIntent;
    public final Function0 $onDismiss;

    public AllocationDialogAction(Function1 function1, Function0 function0, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$onIntent = function1;
        this.$onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 and 1 behave the same: the dismiss callback object itself is handed to the
            // intent handler, and onDismiss is not called here.
            case 0:
                this.$onIntent.invoke(this.$onDismiss);
                return Unit.INSTANCE;
            case 1:
                this.$onIntent.invoke(this.$onDismiss);
                return Unit.INSTANCE;
            default:
                // Any other caseIndex sends DismissDialogConfirmDelete to the handler first and
                // then calls onDismiss.
                this.$onIntent.invoke(EditBrokerageIntentDelegate.DismissDialogConfirmDelete.INSTANCE);
                this.$onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
