/*
 * Replays a NumberTicker call with a stored value, font size and animation duration each time
 * Compose invokes it with a Composer.
 */
package ui.composables.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.TextUnit;

import finance.iris.autopilot.presentation.common.animation.NumberTickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NumberTickerContent implements Function2 {
    public final double value;
    public final TextUnit fontSize;
    public final int animationDuration;

    /**
     * changed is accepted but not stored; invoke() passes a fixed flag value instead.
     */
    public NumberTickerContent(double value, TextUnit fontSize, int animationDuration, int changed) {
        this.value = value;
        this.fontSize = fontSize;
        this.animationDuration = animationDuration;
    }

@Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Flags come from the constant 3505, not from the constructor's changed value or the
        // incoming Int, so every call passes the same bits.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3505);
        NumberTickerKt.NumberTicker(value, fontSize, animationDuration, composer, changed);
        return Unit.INSTANCE;
    }
}
