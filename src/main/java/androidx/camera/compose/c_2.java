/*
 * Reads one MutableState each time it is invoked, so callers get the value current at call time,
 * not the value held at construction.
 */
package androidx.camera.compose;

import androidx.camera.viewfinder.core.ImplementationMode;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public final int a;
    public final MutableState b;

    public c_2(MutableState mutableState, int i) {
        this.a = i;
        this.b = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        switch (this.a) {
            case 0:
                mutableState = this.b;
                // Mode 0 needs the state to hold ViewfinderArgs, or the cast throws
                // ClassCastException; the Pair is made from its fields a and b.
                return new Pair(((ViewfinderArgs) mutableState.getValue()).a, ((ViewfinderArgs) mutableState.getValue()).b);
            default:
                mutableState = this.b;
                // Any other mode needs the state to hold an ImplementationMode.
                return (ImplementationMode) mutableState.getValue();
        }
    }
}
