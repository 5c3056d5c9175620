/*
 * Recomposition callback for TextFieldUIKt.c. It keeps the controller, modifier, value callback,
 * focus requester, two booleans and several int values from the first call. When invoked, it
 * replays that call with a new Composer.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d0_2 implements Function2 {

    public final TextFieldController a;
    public final boolean b;
    public final int c;
    public final Modifier d;
    public final Function1 e;
    public final int f;
    public final int g;
    public final FocusRequester h;
    public final boolean i;
    public final boolean j;
    public final int k;
    public final int l;

    public d0_2(TextFieldController textFieldController, boolean enabled, int flags, Modifier modifier,
            Function1 onValueChange, int fieldFlags, int otherFlags, FocusRequester focusRequester, 
            boolean focused, boolean readOnly, int updatedFlags, int lastFlags) {
        this.a = textFieldController;
        this.b = enabled;
        this.c = flags;
        this.d = modifier;
        this.e = onValueChange;
        this.f = fieldFlags;
        this.g = otherFlags;
        this.h = focusRequester;
        this.i = focused;
        this.j = readOnly;
        // k carries the changed flags that invoke rebuilds, and l is passed through unchanged as
        // the final argument.
        this.k = updatedFlags;
        this.l = lastFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer params = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only k gets the force bit. For example, k = 4 becomes 4 | 1 = 5 before
        // updateChangedFlags, while c, f, g and l reach the composable exactly as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(k | 1);
        // The Composer and the rebuilt flags sit between j and l, so l comes after the flags in
        // the argument list.
        TextFieldUIKt.c(this.a, b, this.c, d, e, f, g, h, this.i, j, params, changed, l);
        return Unit.INSTANCE;
    }
}
