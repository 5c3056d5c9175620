/*
 * Bundles a callback and a Compose MutableState into one no-argument action whose behaviour is
 * fixed by an int given at construction.
 */
package finance.iris.autopilot.presentation.activity.composable;

import androidx.compose.runtime.MutableState;

import io.intercom.android.sdk.m5.conversation.utils.audio.AudioPermissionHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
    public final Function0 function;
    public final MutableState state;
    public final int action;

    public DismissDialogAction(Function0 function0, MutableState mutableState, int i) {
        this.action = i;
        this.function = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Case 0 runs the callback first and only then sets the state to null. Any other value
        // returns whatever AudioPermissionHandlerKt.d yields for the same state and callback.
        switch (this.action) {
            case 0:
                this.function.invoke();
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                return AudioPermissionHandlerKt.d(this.state, this.function);
        }
    }
}
