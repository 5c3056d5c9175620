/*
 * Serves two different composables through one class. The constructor that was called sets mode,
 * and invoke casts payload back to the type that constructor accepted. Mode 0 carries a Modifier
 * for WaveCircle and mode 1 a TextStyle for IndexLabel; size, color and index are shared by both.
 */
package finance.iris.autopilot.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.presentation.screens.allocation.restriction.composable.RestrictionInstructionItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda for either a wave circle (mode 0) or a restriction index label (mode 1). */
public final class WavesRestrictionComposable implements Function2 {
    public final int mode;
    public final float size;
    public final long color;
    /**
     * Typed as Object so that both modes fit in one field. It holds a Modifier when mode is 0 and
     * a TextStyle when mode is 1, and the casts in invoke depend on that pairing.
     */
    public final Object payload;
    public final int index;

    public WavesRestrictionComposable(float size, long color, Modifier payload,
            int changed, int index) {
        // Mode 0 is assigned only here, which ties it to the Modifier payload.
        mode = 0;
        this.size = size;
        this.color = color;
        this.payload = payload;
        this.index = index;
    }

    public WavesRestrictionComposable(int index, float size, long color, TextStyle payload,
            int changed) {
        // Mode 1 is served by the default branch of invoke.
        mode = 1;
        this.index = index;
        this.size = size;
        this.color = color;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (mode) {
            case 0: {
                Modifier modifier = (Modifier) payload;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int changedInvalidate = RecomposeScopeImplKt.a(1);
                // WaveCircle takes its arguments in a different order from the fields: size,
                // flags, index, color, composer, then modifier.
                WavesAnimationKt.WaveCircle(size, changedInvalidate, index, color, composer, modifier);
                return Unit.a;
            }
            default: {
                TextStyle textStyle = (TextStyle) payload;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int changedInvalidate = RecomposeScopeImplKt.a(1);
                // IndexLabel keeps the field order, with the TextStyle payload ahead of the
                // composer and flags.
                RestrictionInstructionItemKt.IndexLabel(index, size, color, textStyle, composer, changedInvalidate);
                return Unit.a;
            }
        }
    }
}
