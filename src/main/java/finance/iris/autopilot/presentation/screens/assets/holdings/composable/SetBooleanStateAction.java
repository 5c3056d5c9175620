/*
 * Wraps a MutableState in a no-argument action that writes a fixed Boolean into it on each invoke:
 * true for kind 0 and false otherwise. Readers of that state then see the new value.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetBooleanStateAction implements Function0 {
    // 0 sets the state to true, anything else to false
    public final int kind;
    public final MutableState state;

    public SetBooleanStateAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any non-zero kind, negative included, writes false.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
