/*
 * Compose restart lambda that redraws one loading item. invoke takes the Composer from its first
 * argument, ignores the second, and calls InstitutionInfoLoadingItem with the stored index,
 * visibility and size.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InstitutionInfoAnimationLoadingWrapper implements Function2 {
    public final int index;
    public final boolean visible;
    /**
     * The visibility and both float dimensions are fixed at construction, so every redraw reuses
     * those values.
     */
    public final float itemWidth;
    public final float itemHeight;

    public InstitutionInfoAnimationLoadingWrapper(int index, boolean visible, float itemWidth, float itemHeight, int changed) {
        this.index = index;
        this.visible = visible;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The fixed argument 1 goes through RecomposeScopeImplKt.a to form the flags.
        int flags = RecomposeScopeImplKt.a(1);
        InstitutionInfoAnimationLoadingKt.InstitutionInfoLoadingItem(this.index, this.visible, this.itemWidth, this.itemHeight, composer, flags);
        return Unit.INSTANCE;
    }
}
