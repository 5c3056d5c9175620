/*
 * Wraps a call that draws an icon as a two-argument function for the Compose runtime. An int
 * variant selects between LPOAAutomaticTradingBottomSheetKt.BrokerIconBadge and
 * LPOAPortfolioActionsBottomSheetKt.ActionIcon. Both calls receive the captured icon resource, a
 * color held as a long, and a Modifier.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LPOABottomSheetModifierLambda implements Function2 {
    public final int variant;
    public final Modifier $value;
    public final int iconRes;
    public final long color;

    public LPOABottomSheetModifierLambda(int iconRes, int i2, int i3, long color, Modifier modifier) {
        // The variant comes from i3; i2 is not stored.
        this.variant = i3;
        this.iconRes = iconRes;
        this.color = color;
        this.$value = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 0 passes the flags as updateChangedFlags(1), ahead of the color, the
                // composer and the modifier.
                LPOAAutomaticTradingBottomSheetKt.BrokerIconBadge(this.iconRes, RecomposeScopeImplKt.updateChangedFlags(1), this.color, composer, this.$value);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any variant other than 0 reaches this branch, which passes
                // updateChangedFlags(49) instead of 1.
                LPOAPortfolioActionsBottomSheetKt.ActionIcon(this.iconRes, RecomposeScopeImplKt.updateChangedFlags(49), this.color, composer2, this.$value);
                return Unit.INSTANCE;
        }
    }
}
