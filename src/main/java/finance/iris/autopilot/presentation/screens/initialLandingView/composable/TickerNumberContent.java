/*
 * Lets Compose replay a single TickerDigit call. It keeps the digit, the text style, the size, the
 * modifier and the caller's changed mask, and on invoke it draws that digit again through the
 * given Composer.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TickerNumberContent implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final Digit digit;
    public final Dp size;
    public final TextStyle textStyle;

    public TickerNumberContent(Digit digit, TextStyle textStyle, Dp size, Modifier modifier, int changed) {
        this.digit = digit;
        this.textStyle = textStyle;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 into the stored mask sets Compose's force bit, and updateChangedFlags adjusts
        // the bits before they reach TickerDigit. The Integer passed to invoke is only
        // type-checked and is never used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TickerNumberAnimationKt.TickerDigit(this.digit, this.textStyle, this.size, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
