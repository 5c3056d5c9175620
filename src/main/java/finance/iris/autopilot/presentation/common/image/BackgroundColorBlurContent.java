/*
 * Keeps the arguments of BackgroundColorBlurKt.BackgroundColorBlur and calls it again with them
 * each time it is invoked with a Composer and an Integer.
 */
package finance.iris.autopilot.presentation.common.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundColorBlurContent implements Function2 {

    public final Color color;

    public final Modifier modifier;
    public final float blurRadius;

    public final Brush brush;
    public final int intensity;

    public final int changed;
    /**
     * Forwarded untouched as the final argument, whereas changed is adjusted before use.
     */
    public final int defaults;

    public BackgroundColorBlurContent(Color color, Modifier modifier, float blurRadius, Brush brush, int intensity, int changed, int defaults) {
        this.color = color;
        this.modifier = modifier;
        this.blurRadius = blurRadius;
        this.brush = brush;
        this.intensity = intensity;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored changed mask before updateChangedFlags, so a changed
        // of 0 becomes 1. The Integer argument is unboxed and otherwise ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BackgroundColorBlurKt.BackgroundColorBlur(this.color, this.modifier, this.blurRadius, this.brush, this.intensity, (Composer) obj, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
