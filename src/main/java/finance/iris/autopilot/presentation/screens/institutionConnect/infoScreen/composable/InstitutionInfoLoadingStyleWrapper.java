/*
 * Compose restart lambda that redraws the loading indicator. It uses the captured loading flag,
 * base and highlight colors, and stroke width. invoke takes the Composer from its first argument
 * and ignores the second.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InstitutionInfoLoadingStyleWrapper implements Function2 {
    public final boolean loading;
    /**
     * Both colors are held as packed long values, the form Compose uses to store a Color.
     */
    public final long baseColor;
    public final long highlightColor;
    public final float strokeWidth;
    public final int changed;

    public InstitutionInfoLoadingStyleWrapper(boolean loading, long baseColor, long highlightColor, float strokeWidth, int changed) {
        this.loading = loading;
        this.baseColor = baseColor;
        this.highlightColor = highlightColor;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // changed | 1 sets bit 0 before the value goes through RecomposeScopeImplKt.a. For
        // example, changed = 6 becomes 7, and 7 stays 7.
        int flags = RecomposeScopeImplKt.a(this.changed | 1);
        InstitutionInfoAnimationLoadingKt.InstitutionInfoLoadingIndicator(this.loading, this.baseColor, this.highlightColor, this.strokeWidth, composer, flags);
        return Unit.INSTANCE;
    }
}
