/*
 * Holds the expansion flag, dismiss callback, modifier, scroll state, enabled flag, shape, color,
 * elevation, offset and content, and feeds them back in the same order with the composer that
 * invoke receives. The integer argument is only checked for null.
 */
package androidx.compose.material3;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes the exposed dropdown menu of a
 * {@link ExposedDropdownMenuBoxScope} with the captured arguments.
 */
public final class l1 implements Function2 {
    public final ExposedDropdownMenuBoxScope a;
    public final boolean b;
    public final Function0 c;
    public final Modifier d;
    public final ScrollState e;
    public final boolean f;
    public final Shape g;
    public final long h;
    public final float i;
    public final float j;
    public final ComposableLambdaImpl k;
    public final int l;

    /**
     * The last argument, flags, is stored in l and later reaches the call through
     * RecomposeScopeImplKt.a.
     */
    public l1(ExposedDropdownMenuBoxScope scope, boolean expanded, Function0 onDismiss, Modifier modifier, ScrollState scrollState, boolean enabled, Shape shape, long color, float elevation, float offset, ComposableLambdaImpl content, int changed, int flags) {
        this.a = scope;
        this.b = expanded;
        this.c = onDismiss;
        this.d = modifier;
        this.e = scrollState;
        this.f = enabled;
        this.g = shape;
        this.h = color;
        this.i = elevation;
        this.j = offset;
        this.k = content;
        this.l = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The first mask is a fixed constant run through RecomposeScopeImplKt.a rather than a
        // captured value. The second mask comes from l, and both are passed after the composer.
        int changed = RecomposeScopeImplKt.a(100663345);
        int flags = this.l;
        ComposableLambdaImpl content = this.k;
        this.a.a(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, content, composer, changed, RecomposeScopeImplKt.a(flags));
        return Unit.a;
    }
}
