/*
 * Recomposition callback for DropdownFieldUIKt.c that holds a resolvable string, a text value, a
 * color and two booleans from one call and replays them with a new Composer.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.core.strings.ResolvableString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class k implements Function2 {

    public final ResolvableString a;
    public final boolean b;
    public final String c;
    public final long d;
    public final boolean e;
    public final int f;

    public k(ResolvableString resolvableString, boolean enabled, String value, long color,
            boolean readOnly, int changedFlags) {
        this.a = resolvableString;
        this.b = enabled;
        this.c = value;
        this.d = color;
        this.e = readOnly;
        this.f = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer params = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags f get the force bit. For example, f = 0 yields updateChangedFlags(1),
        // and f = 4 yields updateChangedFlags(5).
        int i = RecomposeScopeImplKt.updateChangedFlags(f | 1);
        
        DropdownFieldUIKt.c(this.a, this.b, this.c, this.d, this.e, params, i);
        
        return Unit.INSTANCE;
    }
}
