/*
 * Recomposition callback shared by two composables. Tag 0 replays DropdownFieldUIKt.d with a
 * String, a color and a boolean. Tag 1 replays AnimatedWaveBackground with a Modifier, a color, an
 * int and a boolean.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable.AnimatedWaveBackgroundKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class l_2 implements Function2 {

    public final Object e;
    public final long b;
    public final boolean d;
    public final int c;
    public final int a;

    /**
     * Tag 0: e holds the String and c holds the caller's changed flags.
     */
    public l_2(int changedFlags, long color, String value, boolean enabled) {
        a = 0;
        this.e = value;
        this.b = color;
        this.d = enabled;
        this.c = changedFlags;
    }

    /**
     * Tag 1: c is an int argument of AnimatedWaveBackground rather than flags, and the last
     * parameter is ignored.
     */
    public l_2(Modifier value, long color, int changedFlags, boolean enabled, int ignored) {
        this.a = 1;
        this.e = value;
        this.b = color;
        this.c = changedFlags;
        this.d = enabled;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer params = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int i;

        switch (a) {
            case 0:
                i = RecomposeScopeImplKt.updateChangedFlags(c | 1);
                
                DropdownFieldUIKt.d((String) e, b, d, params, i);
                
                return Unit.INSTANCE;
            default:
                // c is passed as data in this branch, so the flags are rebuilt from 1 alone. Any
                // tag other than 0 lands here.
                i = RecomposeScopeImplKt.updateChangedFlags(1);

                AnimatedWaveBackgroundKt.AnimatedWaveBackground((Modifier) e, b, c, d, params, i);
                
                return Unit.INSTANCE;
        }
    }
}
