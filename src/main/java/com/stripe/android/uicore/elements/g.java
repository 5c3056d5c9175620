/*
 * Function2 callback with two uses, chosen by which constructor is called. The three-argument form
 * sets tag 0 and replays CheckboxFieldUIKt.c with the stored text and color. The two-argument form
 * sets tag 1 and draws the text itself with Material 3 Text in the stored color and the app's
 * small label style.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g implements Function2 {

    public final String b;
    public final long c;
    public final int a;

    public g(String text, long color) {
        this.a = 1;
        this.b = text;
        this.c = color;
    }

    /**
     * The third int only selects tag 0, and its value is ignored.
     */
    public g(String text, long color, int ignored) {
        this.a = 0;
        this.b = text;
        this.c = color;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.a) {
            case 0:
                Composer params = (Composer) composerArg;
                ((Number) changedArg).intValue();
                CheckboxFieldUIKt.c(this.b, this.c, params, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The text is drawn only when composer.r accepts. Its second argument is whether
                // the low two bits differ from 2, so changed = 2 passes false, while 0, 1 or 3
                // pass true.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a;
                    
                    APFont.instance.getClass();
                    TextStyle textStyle = APFont.labelSmall;

                    // Only the text, the stored color and the label style are set here. The other
                    // arguments are null, zero or false placeholders, and the last three ints are
                    // passed as given.
                    TextKt.c(this.b, null, this.c, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 12582912, 131066);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
        }
    }
}
