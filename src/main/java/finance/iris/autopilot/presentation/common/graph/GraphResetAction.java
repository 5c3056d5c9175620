/*
 * Clears one piece of Compose state and then notifies the callback currently held in a second
 * state, as a no-argument Kotlin function. Modes 0 and 1 behave the same; any other mode sets the
 * first state to false instead.
 */
package finance.iris.autopilot.presentation.common.graph;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GraphResetAction implements Function0 {

    public final int mode;

    public final MutableState state;
    public final MutableState callbackState;

    public GraphResetAction(MutableState state, MutableState callbackState, int mode) {
        this.mode = mode;
        this.state = state;
        this.callbackState = callbackState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        MutableState mutableState = this.state;
        switch (mode) {
            case 0:
                // The state is cleared before the callback runs, so a callback that reads it sees
                // null.
                mutableState.setValue(null);
                Function1 callback = (Function1) this.callbackState.getValue();
                if (callback != null) {
                    callback.invoke(null);
                }
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(null);
                Function1 resetCallback = (Function1) this.callbackState.getValue();
                if (resetCallback != null) {
                    resetCallback.invoke(null);
                }
                return Unit.INSTANCE;
            default:
                // In this mode callbackState must hold a non-null Function0, because unlike modes
                // 0 and 1 it is invoked without a null check.
                mutableState.setValue(Boolean.FALSE);
                ((Function0) this.callbackState.getValue()).invoke();
                return Unit.INSTANCE;
        }
    }
}
