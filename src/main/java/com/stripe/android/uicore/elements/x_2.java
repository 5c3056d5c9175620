/*
 * Stores the arguments of SingleChoiceDropdownUIKt.b and replays that call with them when invoked
 * with a Composer. Before the call, bit 0 is set on the single changed mask.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.core.strings.ResolvableString;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class x_2 implements Function2 {
    public final boolean a;
    public final ResolvableString b;
    public final SingleChoiceDropdownItem c;
    public final List d;
    public final Function1 e;
    public final long f;
    public final long g;
    public final Function0 h;
    public final int i;

    public x_2(boolean enabled, ResolvableString choiceLabel, SingleChoiceDropdownItem selectedItem, List items, Function1 onItemSelectedListener, long textColor, long backgroundColor, Function0 tintColor, int changed) {
        this.a = enabled;
        this.b = choiceLabel;
        this.c = selectedItem;
        this.d = items;
        this.e = onItemSelectedListener;
        this.f = textColor;
        this.g = backgroundColor;
        this.h = tintColor;
        this.i = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.i | 1);
        // The two longs and the Function0 are forwarded in constructor order without being
        // recomputed, so the call sees exactly the captured values.
        SingleChoiceDropdownUIKt.b(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
