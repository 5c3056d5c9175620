/*
 * Stores the arguments of PhoneNumberElementUIKt.c and replays that call with them when invoked
 * with a Composer.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class s_2 implements Function2 {
    public final boolean a;
    public final PhoneNumberController b;
    public final Modifier c;
    public final Function2 d;
    public final boolean e;
    public final boolean f;
    public final FocusRequester g;
    public final Function2 h;
    public final int i;
    public final int j;
    public final int k;

    public s_2(boolean enabled, PhoneNumberController controller, Modifier modifier, Function2 leadingContent, boolean allowsBackNavigation, boolean hasError, FocusRequester focusRequester, Function2 trailingContent, int changed, int changed1, int defaults) {
        this.a = enabled;
        this.b = controller;
        this.c = modifier;
        this.d = leadingContent;
        this.e = allowsBackNavigation;
        this.f = hasError;
        this.g = focusRequester;
        this.h = trailingContent;
        this.i = changed;
        this.j = changed1;
        this.k = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Here the second mask j, not i, gets bit 0 and becomes the changed flags. The value in i
        // is forwarded unchanged as an ordinary argument ahead of the composer, and k goes last.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.j | 1);
        PhoneNumberElementUIKt.c(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, composer, changedFlags, this.k);
        return Unit.INSTANCE;
    }
}
