/*
 * Captures every argument of OTPElementUIKt.a. When invoked with a Composer, it re-issues that
 * call with the captured values. Only the first changed mask gets bit 0 set, the second passes
 * through updateChangedFlags as is, and the defaults mask is forwarded untouched.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class o implements Function2 {
    public final boolean a;
    public final OTPElement b;
    public final Modifier c;
    public final Shape d;
    public final TextStyle e;
    public final float f;
    public final float g;
    public final String h;
    public final OTPElementColors i;
    public final float j;
    public final FocusRequester k;
    public final int l;
    public final int m;
    public final int n;

    public o(boolean enabled, OTPElement field, Modifier modifier, Shape shape, TextStyle textStyle, float horizontalPadding, float verticalPadding, String text, OTPElementColors colors, float spacing, FocusRequester focusRequester, int changed, int changed1, int defaults) {
        this.a = enabled;
        this.b = field;
        this.c = modifier;
        this.d = shape;
        this.e = textStyle;
        this.f = horizontalPadding;
        this.g = verticalPadding;
        this.h = text;
        this.i = colors;
        this.j = spacing;
        this.k = focusRequester;
        this.l = changed;
        this.m = changed1;
        this.n = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 sets bit 0, the bit Compose reads as forcing the call to run instead of
        // skipping it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.l | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.m);
        OTPElementUIKt.a(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, composer, changedFlags, changedFlags1, this.n);
        return Unit.INSTANCE;
    }
}
