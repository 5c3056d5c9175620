/*
 * Wraps a call to LPOAPortfolioActionsBottomSheetKt.LPOAPortfolioActionsBottomSheet as a
 * two-argument function for the Compose runtime. It captures an LPOAPortfolioAction, two Function0
 * actions and a Function1 callback. On invoke it casts the first argument to Composer and passes
 * the captured values in constructor order.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LPOAPortfolioActionsSheetLambda implements Function2 {
    public final int variant;
    public final LPOAPortfolioAction action;
    public final Function0 $value;
    public final Function0 secondAction;
    public final Function1 actionCallback;

    public LPOAPortfolioActionsSheetLambda(LPOAPortfolioAction action, Function0 firstAction, Function0 secondAction, Function1 actionCallback, int i, int i2) {
        // The variant comes from i2; i is not stored.
        this.variant = i2;
        this.action = action;
        this.$value = firstAction;
        this.secondAction = secondAction;
        this.actionCallback = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so the variant value does not change what is rendered.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags are always updateChangedFlags(1), and the incoming Integer is unboxed
                // only to check its type.
                LPOAPortfolioActionsBottomSheetKt.LPOAPortfolioActionsBottomSheet(this.action, this.$value, this.secondAction, this.actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                LPOAPortfolioActionsBottomSheetKt.LPOAPortfolioActionsBottomSheet(this.action, this.$value, this.secondAction, this.actionCallback, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
