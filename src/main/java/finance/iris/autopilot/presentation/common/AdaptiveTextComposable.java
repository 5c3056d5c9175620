/*
 * Captures every argument of one AdaptiveText call, and each invoke re-runs that call with the
 * Composer it receives. The captured values never change after construction, so the Composer and
 * the derived flags are the only inputs that differ between runs.
 */
package finance.iris.autopilot.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that recomposes AdaptiveText with its captured arguments. */
public final class AdaptiveTextComposable implements Function2 {
    public final String text;
    public final TextStyle style;
    public final Modifier modifier;
    public final long color;
    public final int maxLines;
    public final MutableState expandedState;
    /**
     * This value is not passed on as is: its lowest bit is set and the result goes through
     * RecomposeScopeImplKt.a, while changedCopy is passed unchanged.
     */
    public final int changed;
    public final int changedCopy;

    public AdaptiveTextComposable(String text, TextStyle style, Modifier modifier, long color, int maxLines,
            MutableState expandedState, int changed, int changedCopy) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.color = color;
        this.maxLines = maxLines;
        this.expandedState = expandedState;
        this.changed = changed;
        this.changedCopy = changedCopy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The Integer argument is unboxed but its value is not used. The flags come from the
        // stored changed value with bit 0 forced on, so for example 4 becomes 5 and 5 stays 5.
        int changedInvalidate = RecomposeScopeImplKt.a(changed | 1);
        AdaptiveTextKt.AdaptiveText(text, style, modifier, color, maxLines, expandedState, composer, changedInvalidate,
                changedCopy);
        return Unit.a;
    }
}
