/*
 * Wraps a stored Kotlin no-argument callback as a Function0 that returns Unit.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Thin wrapper that invokes a stored callback on demand.
public final class CallbackInvoker implements Function0<Unit> {
        public final int classId;
        public final Function0<Unit> callback;

    public CallbackInvoker(int classId, Function0 function0) {
        this.classId = classId;
        this.callback = function0;
    }

    @Override
        public final Unit invoke() {
                // Both branches run the callback once and return Unit, so classId does not change
                // behavior: 0, 7 or -1 all lead to the same single call.
                switch (this.classId) {
                    case 0:
                        this.callback.invoke();
                        return Unit.INSTANCE;
                    default:
                        this.callback.invoke();
                        return Unit.INSTANCE;
                }
            }
}
