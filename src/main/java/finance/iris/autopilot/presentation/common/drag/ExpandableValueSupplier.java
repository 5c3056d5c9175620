/*
 * Returns a value read from target each time this no-argument Kotlin function is called, with mode
 * choosing how target is read: a boxed Float in modes 0 and other, and in mode 1 whatever
 * SnapshotStateKt.g returns for the ExpandableState. Nothing is cached, so each call reflects
 * target as it is at that moment.
 */
package finance.iris.autopilot.presentation.common.drag;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ExpandableValueSupplier implements Function0 {

    /**
     * 0 reads a MutableState holding ExpandableDimensions, 1 an ExpandableState, and any other
     * value an Animatable; target must match the mode or invoke throws ClassCastException.
     */
    public final int mode;

    public final Object target;

    public ExpandableValueSupplier(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                State state = (MutableState) target;
                float height = ExpandableComposableKt.defaultHeight;
                return Float.valueOf((float) ((ExpandableDimensions) state.getValue()).height);
            case 1:
                ExpandableState expandableState = (ExpandableState) target;
                float defaultHeight = ExpandableComposableKt.defaultHeight;
                return SnapshotStateKt.g(expandableState);
            default:
                return Float.valueOf(((Number) ((Animatable) target).d()).floatValue());
        }
    }
}
