/*
 * Places a measured child inside a layout, shifted back along one axis by a stored offset. Each
 * instance captures a mode, the Placeable and the offset once, and invoke is then called with the
 * placement scope. Mode 0 moves the child by minus the offset on y, and any other mode moves it by
 * the same amount on x.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e implements Function1 {
    public final int a;
    public final Placeable b;
    public final int c;

    /**
     * Arguments arrive as offset, mode, placeable but are stored as c, a, b, so callers must keep
     * this order.
     */
    public e(int offset, int mode, Placeable placeable) {
        this.a = mode;
        this.b = placeable;
        this.c = offset;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.a) {
            case 0: {
                Placeable.PlacementScope layout = (Placeable.PlacementScope) argument;
                float f = AccessibilityUtilKt.a;
                int offset = this.c;
                Placeable placeable = this.b;
                // vertical shift by the negated offset
                Placeable.PlacementScope.m(layout, placeable, 0, -offset);
                return Unit.a;
            }
            default: {
                Placeable.PlacementScope layout = (Placeable.PlacementScope) argument;
                float f = AccessibilityUtilKt.a;
                int offset = this.c;
                Placeable placeable = this.b;
                // horizontal shift by the negated offset
                Placeable.PlacementScope.m(layout, placeable, -offset, 0);
                return Unit.a;
            }
        }
    }
}
