/*
 * Stores the arguments of PhoneNumberElementUIKt.b and replays that call with them when invoked
 * with a Composer. Unlike s_2, it carries no trailing content and no defaults mask.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class t implements Function2 {
    public final boolean a;
    public final PhoneNumberController b;
    public final Modifier c;
    public final Function2 d;
    public final boolean e;
    public final boolean f;
    public final FocusRequester g;
    public final int h;
    public final int i;

    public t(boolean enabled, PhoneNumberController controller, Modifier modifier, Function2 leadingContent, boolean allowsBackNavigation, boolean hasError, FocusRequester focusRequester, int changed, int changed1) {
        this.a = enabled;
        this.b = controller;
        this.c = modifier;
        this.d = leadingContent;
        this.e = allowsBackNavigation;
        this.f = hasError;
        this.g = focusRequester;
        this.h = changed;
        this.i = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only i becomes the changed flags with bit 0 set. The value in h goes in unchanged as a
        // plain argument before the composer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.i | 1);
        PhoneNumberElementUIKt.b(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
