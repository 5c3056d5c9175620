/*
 * Captures a modifier, amplitude, color, count and a three-argument content function, then re-runs
 * RipplesAnimation with them and the Composer passed to invoke.
 */
package finance.iris.autopilot.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart lambda that recomposes the ripples animation with fixed change flags. */
public final class WavesAnimationComposable implements Function2 {
    public final Modifier modifier;
    public final float amplitude;
    public final long color;
    public final int count;
    public final Function3 content;

    public WavesAnimationComposable(Modifier modifier, float amplitude, long color, int count, Function3 content,
            int changed) {
        this.modifier = modifier;
        this.amplitude = amplitude;
        this.color = color;
        this.count = count;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The flags come from the constant 1794481, not from anything passed to the constructor,
        // so every instance hands the same input to RecomposeScopeImplKt.a.
        int changedInvalidate = RecomposeScopeImplKt.a(1794481);
        WavesAnimationKt.RipplesAnimation(modifier, amplitude, color, count, content, composer, changedInvalidate);
        return Unit.a;
    }
}
