/*
 * Holds the arguments of DotIndicator so that invoke can run it again with the composer Compose
 * supplies. Spacing, dot size, dot count, selected index, colors and modifier are replayed from
 * fields. The changed flags come from a fixed value rather than a saved mask.
 */
package ui.dots;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.common.dots.SimpleDotKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts the dot indicator composable when its scope recomposes.
public final class SimpleDotContent implements Function2 {
    public final long activeColor;
    public final long inactiveColor;
    public final Modifier modifier;
    public final int selectedIndex;
    public final float spacing;
    public final float dotSize;
    public final int totalDots;

    /**
     * Only the values DotIndicator needs are stored in fields, with totalDots and selectedIndex
     * kept exactly as given.
     */
    public SimpleDotContent(float spacing, float dotSize, int totalDots, int selectedIndex, int flags, long activeColor, long inactiveColor, Modifier modifier) {
        this.totalDots = totalDots;
        this.selectedIndex = selectedIndex;
        this.spacing = spacing;
        this.dotSize = dotSize;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The constant 196993 is passed the same way each time, so every restart computes
        // identical flags.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(196993);
        // This call's order differs from the fields: the flags come right after selectedIndex, and
        // the composer sits just before the modifier.
        SimpleDotKt.DotIndicator(this.spacing, this.dotSize, this.totalDots, this.selectedIndex, dirty, this.activeColor, this.inactiveColor, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
