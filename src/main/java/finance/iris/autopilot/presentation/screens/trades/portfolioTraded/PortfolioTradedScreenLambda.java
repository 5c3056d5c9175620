/*
 * Composable content lambda for the portfolio-traded screen. Each invocation reads the current UI
 * state from the held State, takes a function reference bound to the view model's onProceedIntent,
 * and passes both to PortfolioTradedContent. The reference is kept in the composer's remembered
 * slot and rebuilt only under the condition at the remember step, so repeated passes reuse one
 * callback object.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable.PortfolioTradedContentKt;
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.PortfolioTradedUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PortfolioTradedScreenLambda implements Function2 {
    public final PortfolioTradedViewModel viewModel;
    /**
     * Held as the read-only State view of the MutableState given to the constructor and read on
     * every invocation, so the content always receives the latest value.
     */
    public final State state;

    public PortfolioTradedScreenLambda(PortfolioTradedViewModel viewModel, MutableState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // The two arguments come from the change flags: flags 2 give 2 & 1 = 0 and (2 & 3) != 2
        // false, while flags 3 give 1 and true. When the check fails, the else branch calls
        // composer.I and emits no content.
        if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            PortfolioTradedUiState portfolioTradedUiState = (PortfolioTradedUiState) this.state.getValue();
            PortfolioTradedViewModel portfolioTradedViewModel = this.viewModel;
            boolean changed = composer.C(portfolioTradedViewModel);
            Object remembered = composer.A();
            // Remember the intent handler; recreate it only when the view model changes
            if (changed || remembered == Composer.Companion.b) {
                // The reference targets onProceedIntent taking one PortfolioTradedIntent, as the
                // signature string shows, and composer.s stores it back so later passes find it in
                // the slot.
                remembered = new PortfolioTradedScreenKt$PortfolioTradedScreen$2$1$1(1, portfolioTradedViewModel, PortfolioTradedViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/trades/portfolioTraded/intent/PortfolioTradedIntent;)V", 0);
                composer.s(remembered);
            }
            // The cast through KFunction to Function1 holds because the remembered object is the
            // one-argument function reference created above; 8 is passed as the change flags.
            PortfolioTradedContentKt.PortfolioTradedContent(portfolioTradedUiState, (Function1) ((KFunction) remembered), composer, 8);
        } else {
            composer.I();
        }
        return Unit.a;
    }
}
