/*
 * Compose content lambda that, when invoked with a Composer, draws one of two overlays from the
 * two floats and the payload captured at construction. The constructor chosen fixes the variant:
 * the Function0 constructor sets it to 0 and the LockType constructor sets it to 1. invoke then
 * switches on the variant to call either BallAnimationOverlay or LockIcon.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.LockType;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.UnlockPortfolioContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Variant 0 renders the ball animation overlay, variant 1 the lock icon.
public final class FilterOverlayLambda implements Function2 {
    /**
     * Fixed by which constructor runs. invoke sends 0 to the overlay branch and any other value to
     * the lock branch.
     */
    public final int variant;
    public final float primary;
    public final float secondary;
    /**
     * Holds the Function0 for variant 0 or the LockType for variant 1, and invoke casts it back to
     * match the variant.
     */
    public final Object payload;

    public FilterOverlayLambda(float primary, float secondary, Function0 payload, int variantId) {
        this.variant = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.payload = payload;
    }

    public FilterOverlayLambda(LockType lockType, float primary, float secondary, int variantId) {
        this.variant = 1;
        this.payload = lockType;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                Function0 function0 = (Function0) this.payload;
                // Both branches pass the result of updateChangedFlags(1) as the changed parameter
                // rather than forwarding the caller's value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BallAnimationOverlayKt.BallAnimationOverlay(this.primary, this.secondary, function0, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                LockType iconType = (LockType) this.payload;
                int lockChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                UnlockPortfolioContentKt.LockIcon(iconType, this.primary, this.secondary, composer, lockChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
