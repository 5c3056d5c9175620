/*
 * Function2 wrapper that re-invokes PortfolioTradedContent with a captured UI state and proceed
 * callback. Both branches make the same call, so mode does not change what is rendered, and the
 * flags passed on are computed from the constant 9 rather than from changedArg.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.PortfolioTradedUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortfolioTradedContentLambda implements Function2 {
    public final int mode;
    public final PortfolioTradedUiState uiState;
    public final Function1 onProceed;

    public PortfolioTradedContentLambda(PortfolioTradedUiState uiState, Function1 onProceed, int changed, int mode) {
        this.mode = mode;
        this.uiState = uiState;
        this.onProceed = onProceed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // changedArg only goes through the Integer cast above, so a null or non-Integer argument
        // fails there before any content call.
        int changedFlags = RecomposeScopeImplKt.a(9);
        switch (this.mode) {
            case 0:
                PortfolioTradedContentKt.PortfolioTradedContent(this.uiState, this.onProceed, (Composer) composerArg, changedFlags);
                return Unit.a;
            default:
                PortfolioTradedContentKt.PortfolioTradedContent(this.uiState, this.onProceed, (Composer) composerArg, changedFlags);
                return Unit.a;
        }
    }
}
