/*
 * Acts as the Compose restart block for the shimmer wrapper. It stores one set of Shimmer
 * arguments, including the two colors as packed long values and the content slot, and replays the
 * call whenever the runtime invokes it with a Composer.
 */
package finance.iris.autopilot.presentation.common.modifiers;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerComposable implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final float borderWidth;
    public final RoundedCornerShape shape;
    public final long startColor;
    public final long endColor;
    public final Function2 content;
    public final int changedFlags;
    public final int flags;

    public ShimmerComposable(boolean enabled, Modifier modifier, float borderWidth, RoundedCornerShape shape, long startColor, long endColor, Function2 content, int changedFlags, int flags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.startColor = startColor;
        this.endColor = endColor;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming mask is ignored, and the stored changedFlags get the forced bit so the
        // replay cannot be skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // flags goes through untouched, keeping the record of which parameters fell back to their
        // defaults in the first call.
        ShimmerBrushKt.Shimmer(this.enabled, this.modifier, this.borderWidth, this.shape, this.startColor, this.endColor, this.content, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
