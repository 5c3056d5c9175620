/*
 * Wraps one of two composable calls as a Function2 that takes a Composer and an ignored Int, so
 * the Compose runtime can call it again to redraw the same scope. Which call is made is fixed by
 * the constructor used. The five-argument constructor sets $conditionScope to 0 and renders
 * PortfolioRiskLabel. The four-argument constructor sets it to 1 and renders NumberedStep. invoke
 * reads only the stored fields, so one instance always repeats the same call with the same
 * arguments.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.ApprovalDeviceChallengeViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetLambda implements Function2 {
    // Selects which composable this lambda renders
    public final int $conditionScope;
    public final String $riskDescription;
    public final int $index;
    public final long $color;
    public final int $flags;

    /**
     * Used for the PortfolioRiskLabel variant; the second int argument is not kept in any field.
     */
    public BottomSheetLambda(int index, int i, int flags, long color, String riskDescription) {
        this.$conditionScope = 0;
        this.$riskDescription = riskDescription;
        this.$index = index;
        this.$color = color;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$conditionScope) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here $flags goes in the last parameter position, while the changed-flags
                // argument is a fixed 1 passed through updateChangedFlags.
                CustomBottomSheetKt.PortfolioRiskLabel(this.$riskDescription, this.$index, this.$color, $composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$flags);
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike case 0, $flags is OR-ed with bit 0 and used as the changed-flags value
                // itself.
                ApprovalDeviceChallengeViewKt.NumberedStep(this.$index, this.$riskDescription, this.$color, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for the NumberedStep variant; the argument order differs from the other constructor,
     * with flags placed before color.
     */
    public BottomSheetLambda(int index, int flags, long color, String riskDescription) {
        this.$conditionScope = 1;
        this.$index = index;
        this.$riskDescription = riskDescription;
        this.$color = color;
        this.$flags = flags;
    }
}
