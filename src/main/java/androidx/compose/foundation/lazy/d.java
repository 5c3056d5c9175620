/*
 * A zero-argument lambda over one stored target with two variants. Variant 0 casts the target to
 * LazyListState and returns the result of its j().d() chain. Any other variant wraps the current
 * Function1 value of a MutableState in a new LazyListIntervalContent on each call.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class d implements Function0 {
    public final int variant;
    public final Object target;

    public d(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                return ((LazyListState) target).j().d();
            default:
                {
                    // The target is cast to MutableState but read only through the State
                    // interface, using getValue.
                    State state = (MutableState) target;
                    return new LazyListIntervalContent((Function1) state.getValue());
                }
        }
    }
}
