/*
 * Recomposition callback for TextFieldUIKt.a that keeps the list and enabled flag from
 * construction and, when invoked, calls the composable again with the Composer it receives.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class a0_2 implements Function2 {

    public final boolean c;
    public final List b;
    public final int a;

    /**
     * The first int is not stored, and variant only chooses between two branches that make the
     * same call.
     */
    public a0_2(int ignored, int variant, List list, boolean enabled) {
        this.a = variant;
        this.b = list;
        this.c = enabled;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.a) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Setting the low bit of the changed flags asks the composable to run its body
                // instead of skipping it.
                TextFieldUIKt.a(this.b, this.c, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                TextFieldUIKt.a(this.b, this.c, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
