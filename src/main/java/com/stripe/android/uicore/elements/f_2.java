/*
 * One recomposition callback serves three composables: a checkbox element, a brokerage account
 * card and a ticker number animation. Each constructor stores its own arguments into the shared g,
 * h, i, b, c and d slots and fixes the tag a. invoke casts the slots back to the types that the
 * chosen composable takes. Every branch rebuilds the flags from e with the force bit set and
 * passes f through unchanged as the last argument.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.CreateBrokerageAccountCardKt;
import finance.iris.autopilot.presentation.screens.initialLandingView.composable.TickerNumberAnimationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2 {

    public final Object g;
    public final boolean b;
    public final Object h;
    public final boolean c;
    public final Object i;
    public final Modifier d;
    public final int e;
    public final int f;
    public final int a;

    /**
     * Tag 0: the text goes in g, the extra text in h and the Function1 callback in i.
     */
    public f_2(Modifier modifier, String text, boolean checked, String extraText, boolean enabled,
            Function1 callback, int changedFlags, int changedFlags2) {
        a = 0;
        this.d = modifier;
        this.g = text;
        this.b = checked;
        this.h = extraText;
        this.c = enabled;
        this.i = callback;
        this.e = changedFlags;
        this.f = changedFlags2;
    }

    /**
     * Tag 2: h and i hold the two TextStyles in this order, and invoke passes them to TickerNumber
     * in the same order.
     */
    public f_2(String text, Modifier modifier, TextStyle textStyle, 
            TextStyle secondTextStyle, boolean checked, boolean enabled, 
            int changedFlags, int changedFlags2) {
        a = 2;
        this.g = text;
        this.d = modifier;
        this.h = textStyle;
        this.i = secondTextStyle;
        this.b = checked;
        this.c = enabled;
        this.e = changedFlags;
        this.f = changedFlags2;
    }

    /**
     * Tag 1: g holds the BrokerName, h holds a Float and i holds a Function0 callback.
     */
    public f_2(BrokerName name, boolean checked, Float offset, Function0 callback,
            boolean enabled, Modifier modifier,
            int changedFlags, int changedFlags2) {
        a = 1;
        this.g = name;
        this.b = checked;
        this.h = offset;
        this.i = callback;
        this.c = enabled;
        this.d = modifier;
        this.e = changedFlags;
        this.f = changedFlags2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer params = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed;

        // Each constructor selects one of the merged composable bodies.
        switch (a) {
            // Each cast below depends on the constructor having stored the matching types, so a
            // tag paired with the wrong slot contents fails with ClassCastException.
            case 0:
                changed = RecomposeScopeImplKt.updateChangedFlags(e | 1);
                
                CheckboxElementUIKt.a(d, (String) g, b, (String) h, c, (Function1) this.i, params, changed, f);
                
                return Unit.INSTANCE;
            case 1:
                changed = RecomposeScopeImplKt.updateChangedFlags(e | 1);
                
                CreateBrokerageAccountCardKt.CreateBrokerageAccountCard((BrokerName) g, b, (Float) h, (Function0) this.i, c, d, params, changed, f);

                return Unit.INSTANCE;
            // Tag 2 lands here, and so would any other tag that is neither 0 nor 1.
            default:
                changed = RecomposeScopeImplKt.updateChangedFlags(e | 1);
                
                TickerNumberAnimationKt.TickerNumber((String) g, d, (TextStyle) h, (TextStyle) this.i, b, c, params, changed, f);

                return Unit.INSTANCE;
        }
    }
}
