/*
 * Builds the trade overview content inside a composable call. When composer.r returns true for the
 * flag bits, it reads the current PortfolioTradeOverviewUiState from the held State and passes it
 * to PortfolioTradeOverviewContent, together with a callback bound to the view model's
 * onProceedIntent. Otherwise it calls composer.I. The callback is rebuilt only when the view model
 * check or the stored-value comparison calls for it.
 */
package finance.iris.autopilot.presentation.screens.trades.tradeOverview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.trades.tradeOverview.composable.PortfolioTradeOverviewContentKt;
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.state.PortfolioTradeOverviewUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PortfolioTradeOverviewContentLambda implements Function2 {
    public final PortfolioTradeOverviewViewModel viewModel;
    public final State uiState;

    /**
     * The MutableState is stored typed as State, since this class only reads it.
     */
    public PortfolioTradeOverviewContentLambda(PortfolioTradeOverviewViewModel portfolioTradeOverviewViewModel, MutableState mutableState) {
        this.viewModel = portfolioTradeOverviewViewModel;
        this.uiState = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // composer.r gets the lowest bit of the flags and a check on the two lowest bits; for
        // example, flags 2 give r(0, false) and flags 3 give r(1, true).
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            PortfolioTradeOverviewUiState portfolioTradeOverviewUiState = (PortfolioTradeOverviewUiState) this.uiState.getValue();
            PortfolioTradeOverviewViewModel portfolioTradeOverviewViewModel = this.viewModel;
            boolean changed = composer.C(portfolioTradeOverviewViewModel);
            Object rememberedValue = composer.A();
            // A new reference is built when composer.C returns true for the view model or when the
            // value from composer.A equals Composer.Companion.b; otherwise the earlier one is
            // reused.
            if (changed || rememberedValue == Composer.Companion.b) {
                rememberedValue = new PortfolioTradeOverviewScreenKt$PortfolioTradeOverviewScreen$2$1$1(1, portfolioTradeOverviewViewModel, PortfolioTradeOverviewViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/trades/tradeOverview/intent/PortfolioTradeOverviewIntent;)V", 0);
                composer.s(rememberedValue);
            }
            PortfolioTradeOverviewContentKt.PortfolioTradeOverviewContent(portfolioTradeOverviewUiState, (Function1) ((KFunction) rememberedValue), composer, 8);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
