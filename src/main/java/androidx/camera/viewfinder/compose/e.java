/*
 * Holds the values needed to place one Placeable and hands them on when the layout runs this block
 * with a Placeable.PlacementScope. invoke builds an f_2 from eight of the captured values. It then
 * calls PlacementScope.E with the scope, the Placeable, the ints from the x and y parameters, that
 * f_2 object and the constant 4, and returns Unit.
 */
package androidx.camera.viewfinder.compose;

import androidx.camera.viewfinder.core.TransformationInfo;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e implements Function1 {
    public final Placeable a;
    public final int b;
    public final int c;
    public final Constraints d;
    public final int e;
    public final int f;
    public final TransformationInfo g;
    public final int h;
    public final ContentScale i;
    public final Alignment j;
    public final MutableState k;

    public e(Placeable placeable, int x, int y, Constraints constraints, int extraInt, int extraInt2, TransformationInfo transformation, int extraInt3, ContentScale contentScale, Alignment alignment, MutableState state) {
        this.a = placeable;
        this.b = x;
        this.c = y;
        this.d = constraints;
        this.e = extraInt;
        this.f = extraInt2;
        this.g = transformation;
        this.h = extraInt3;
        this.i = contentScale;
        this.j = alignment;
        this.k = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeObj) {
        // The cast throws if invoke is given anything other than a PlacementScope.
        Placeable.PlacementScope layout = (Placeable.PlacementScope) scopeObj;
        f_2 layerBlock = new f_2(d, e, f, g, h, i, j, k);
        Placeable.PlacementScope.E(layout, a, b, c, layerBlock, 4);
        return Unit.INSTANCE;
    }
}
