/*
 * One-argument callback that ignores its argument, hands the stored value to onConfirm and then
 * calls onDismiss, returning Unit.
 */
package finance.iris.autopilot.presentation.common.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissSheetAction2 implements Function1 {
    public final Function1 onConfirm;
    public final Object value;
    public final Function0 onDismiss;

    public DismissSheetAction2(Object value, Function0 onDismiss, Function1 onConfirm) {
        this.onConfirm = onConfirm;
        this.value = value;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o) {
        // onConfirm runs before onDismiss, so if it throws, the dismiss callback is never reached.
        onConfirm.invoke(value);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
