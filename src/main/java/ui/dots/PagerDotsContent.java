/*
 * Captures every argument of PagerDotIndicator so that Compose can call it again through invoke
 * with a new composer. The pager state, sizes, colors and modifier are replayed unchanged. The
 * saved changed mask gets its lowest bit set before the flags are updated, and defaults is passed
 * through as given.
 */
package ui.dots;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.common.dots.SimpleDotKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts the pager dot indicator composable when its scope recomposes.
public final class PagerDotsContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final long activeColor;
    public final long inactiveColor;
    public final Modifier modifier;
    public final PagerState pagerState;
    public final float selectedDotSize;
    public final float spacing;

    /**
     * changed and defaults are the caller's Compose bitmasks. They are kept so a restart reports
     * the same parameter state as the first call.
     */
    public PagerDotsContent(PagerState pagerState, float selectedDotSize, float spacing, long activeColor, long inactiveColor, Modifier modifier, int changed, int defaults) {
        this.pagerState = pagerState;
        this.selectedDotSize = selectedDotSize;
        this.spacing = spacing;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing with 1 sets the lowest bit, so a saved changed of 48 becomes 49 before
        // updateChangedFlags processes it.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The argument order matches the constructor, with composer inserted before the two masks.
        SimpleDotKt.PagerDotIndicator(this.pagerState, this.selectedDotSize, this.spacing, this.activeColor, this.inactiveColor, this.modifier, composer, dirty, this.defaults);
        return Unit.INSTANCE;
    }
}
