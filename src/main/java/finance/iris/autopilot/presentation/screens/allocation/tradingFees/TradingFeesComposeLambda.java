/*
 * Adapts the trading fees composables to a two-argument function that Compose can call again on
 * recomposition. invoke takes the Composer from its first argument and ignores the second. It
 * calls TradingFeesScreen when mode is 0 and TradingFeesContent for any other mode, passing the
 * same view model to either.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradingFees;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.allocation.tradingFees.composable.TradingFeesContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda shared by the trading fees screen (mode 0) and its content (any other mode).
 */
public final class TradingFeesComposeLambda implements Function2 {
    public final int mode;
    public final TradingFeesViewModel model;
    /**
     * Changed mask captured when the lambda was built. invoke sets its lowest bit with | 1 before
     * passing it through updateChangedFlags, so 4 becomes 5.
     */
    public final int changed;

    public TradingFeesComposeLambda(TradingFeesViewModel model, int changed, int mode) {
        this.mode = mode;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Composer composer = (Composer) p1;
        switch (mode) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    TradingFeesScreenKt.TradingFeesScreen(model, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    TradingFeesContentKt.TradingFeesContent(model, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
