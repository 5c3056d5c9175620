/*
 * Keeps the value, font size, two int settings and change flags of a NumberTicker call, and each
 * invoke redraws it with the Composer passed in.
 */
package finance.iris.autopilot.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that recomposes NumberTicker with its captured arguments. */
public final class NumberTickerComposable implements Function2 {
    public final double value;
    public final TextUnit fontSize;
    public final int modifierFlags;
    public final int lines;
    public final int changed;

    public NumberTickerComposable(double value, TextUnit fontSize, int modifierFlags, int lines, int changed) {
        this.value = value;
        this.fontSize = fontSize;
        this.modifierFlags = modifierFlags;
        this.lines = lines;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 of changed is set before RecomposeScopeImplKt.a. A stored 0 becomes 1, and an odd
        // value is left unchanged by the OR.
        int changedInvalidate = RecomposeScopeImplKt.a(changed | 1);
        NumberTickerKt.NumberTicker(value, fontSize, modifierFlags, lines, composer, changedInvalidate);
        return Unit.a;
    }
}
