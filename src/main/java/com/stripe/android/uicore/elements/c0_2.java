/*
 * Recomposition callback for the TextFieldUIKt.f text field composable. It captures every argument
 * of one call, which is seventeen values plus the caller's changed flags. When invoked, it replays
 * that call with the Composer it is given. Nothing is changed after construction, so each replay
 * draws the field with the same value, icon, validation message, keyboard settings and callbacks.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c0_2 implements Function2 {

    public final TextFieldValue a;
    public final boolean b;
    public final boolean c;
    public final String d;
    public final String e;
    public final TextFieldIcon f;
    public final boolean g;
    public final boolean h;
    public final FieldValidationMessage i;
    public final boolean j;
    public final Modifier k;
    public final VisualTransformation l;
    public final LayoutDirection m;
    public final KeyboardOptions n;
    public final KeyboardActions o;
    public final Function1 p;
    public final Function1 q;
    public final int r;

    public c0_2(TextFieldValue textFieldValue, boolean enabled, boolean readOnly, String label, String placeholder,
            TextFieldIcon textFieldIcon, boolean showIcon, boolean hasError,
            FieldValidationMessage fieldValidationMessage, boolean visible, Modifier modifier,
            VisualTransformation visualTransformation, LayoutDirection layoutDirection,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 onValueChange, Function1 onFocusChange,
            int changedFlags) {
        this.a = textFieldValue;
        this.b = enabled;
        this.c = readOnly;
        this.d = label;
        this.e = placeholder;
        this.f = textFieldIcon;
        this.g = showIcon;
        this.h = hasError;
        this.i = fieldValidationMessage;
        this.j = visible;
        this.k = modifier;
        this.l = visualTransformation;
        this.m = layoutDirection;
        this.n = keyboardOptions;
        this.o = keyboardActions;
        this.p = onValueChange;
        this.q = onFocusChange;
        // r holds the changed flags from the original call, and invoke sets bit 1 on them before
        // passing them on.
        this.r = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer params = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, r = 6 gives 6 | 1 = 7, so the force bit is added while the caller's other
        // bits are kept. updateChangedFlags then converts the result for the replayed call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(r | 1);

        // Arguments are passed in constructor order, followed by the Composer and the rebuilt
        // flags.
        TextFieldUIKt.f(this.a, b, c, d, e, f,
                g, h, i, j, k,
                l, m, n,
                this.o, p, q, params, changed);

        return Unit.INSTANCE;
    }
}
