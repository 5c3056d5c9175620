/*
 * Defers one of two portfolio composables behind a Function2 that takes a Composer. classId 0
 * renders PortfolioCustomBanners and classId 1 renders TradeHistoryStates, and both receive the
 * captured SlavePortfolioUiState and action callback. The constructor used decides which one runs,
 * and the two constructors differ only in parameter order.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortfolioBannerContentLambda implements Function2 {
    public final int classId;
    public final Function1 onAction;
    public final SlavePortfolioUiState state;

    /**
     * Passing state first and then the callback gives classId 1, the TradeHistoryStates call. i is
     * ignored.
     */
    public PortfolioBannerContentLambda(SlavePortfolioUiState slavePortfolioUiState, Function1 onAction, int i) {
        this.classId = 1;
        this.onAction = onAction;
        this.state = slavePortfolioUiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PortfolioCustomBannersKt.PortfolioCustomBanners(changedFlags, composer, this.state, this.onAction);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike case 0, the changed flags are built from 57 rather than 1. The callee
                // takes flags, composer, state and callback in that order, not the constructor's
                // order.
                RenderTradeHistorySectionKt.TradeHistoryStates(RecomposeScopeImplKt.updateChangedFlags(57), composer2, this.state, this.onAction);
                return Unit.INSTANCE;
        }
    }

    /**
     * Passing the callback first and then the state gives classId 0, the PortfolioCustomBanners
     * call. Swapping the arguments at a call site switches the rendered composable without any
     * error.
     */
    public PortfolioBannerContentLambda(Function1 onAction, SlavePortfolioUiState slavePortfolioUiState, int i) {
        this.classId = 0;
        this.onAction = onAction;
        this.state = slavePortfolioUiState;
    }
}
