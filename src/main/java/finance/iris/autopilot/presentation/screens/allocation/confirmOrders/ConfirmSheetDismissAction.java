/*
 * Adapts a ConfirmOrderIntent sink into a no-argument Unit callback for closing the confirmation
 * bottom sheet. Cases 0 through 4 send only DismissConfirmationBottomSheet. Any other classId
 * sends that intent and then AcceptRiskLevelSheet.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders;

import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.intent.ConfirmOrderIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmSheetDismissAction implements Function0<Unit> {
        public final int classId;
        public final Function1<ConfirmOrderIntent, Unit> intentSink;

    /**
     * The argument order is sink first and classId second, the reverse of the field order, so
     * swapped call sites would not match this signature.
     */
    public ConfirmSheetDismissAction(Function1 function1, int classId) {
        this.classId = classId;
        this.intentSink = function1;
    }

    @Override
        public final Unit invoke() {
                // For example, classId 2 sends one intent, while classId 5 or -1 reaches the
                // default branch and sends two.
                switch (this.classId) {
                    case 0:
                        this.intentSink.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet.INSTANCE);
                        return Unit.INSTANCE;
                    case 1:
                        this.intentSink.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet.INSTANCE);
                        return Unit.INSTANCE;
                    case 2:
                        this.intentSink.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet.INSTANCE);
                        return Unit.INSTANCE;
                    case 3:
                        this.intentSink.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet.INSTANCE);
                        return Unit.INSTANCE;
                    case 4:
                        this.intentSink.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet.INSTANCE);
                        return Unit.INSTANCE;
                    default:
                        // The sink always receives the dismissal first and the risk-level
                        // acceptance second, as two separate calls.
                        this.intentSink.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet.INSTANCE);
                        this.intentSink.invoke(ConfirmOrderIntent.AcceptRiskLevelSheet.INSTANCE);
                        return Unit.INSTANCE;
                }
            }
}
