/*
 * Stores the arguments of SingleChoiceDropdownUIKt.a and replays that call with them when invoked
 * with a Composer.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class y_2 implements Function2 {
    public final String a;
    public final Integer b;
    public final boolean c;
    public final long d;
    public final boolean e;
    public final Function0 f;

    // changed is accepted but not stored
    public y_2(String text, Integer iconRes, boolean enabled, long backgroundColor, boolean selected, Function0 onClick, int changed) {
        this.a = text;
        this.b = iconRes;
        this.c = enabled;
        this.d = backgroundColor;
        this.e = selected;
        this.f = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is built from 1 alone, so it carries only bit 0 and none of the caller's change
        // bits.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SingleChoiceDropdownUIKt.a(this.a, this.b, this.c, this.d, this.e, this.f, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
