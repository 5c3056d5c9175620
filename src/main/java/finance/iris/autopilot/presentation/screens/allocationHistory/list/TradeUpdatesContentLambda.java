/*
 * Renders the trade updates content from the current UI state, with a callback that forwards each
 * intent to the view model. invoke reads uiState and keeps one intent callback in the composer's
 * stored slot between calls. It passes both to TradeUpdatesContent, or takes the composer.I path
 * when the check on the changed bits fails.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.allocationHistory.list.composable.TradeUpdatesContentKt;
import finance.iris.autopilot.presentation.screens.allocationHistory.list.state.TradeUpdatesUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class TradeUpdatesContentLambda implements Function2 {
    public final TradeUpdatesViewModel viewModel;
    public final State<TradeUpdatesUiState> uiState;

    /**
     * Takes the mutable state but keeps it only as a read-only State, since this lambda never
     * writes to it.
     */
    public TradeUpdatesContentLambda(TradeUpdatesViewModel viewModel, MutableState<TradeUpdatesUiState> uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Both arguments come from the low bits of changed: changed = 2 gives bit 0 clear and
        // false, while changed = 3 gives bit 0 set and true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey traceKey = ComposerKt.a;
            TradeUpdatesUiState state = uiState.getValue();
            TradeUpdatesViewModel model = viewModel;
            boolean invalid = composer.C(model);
            Object onIntent = composer.A();
            // Remembered intent callback is rebuilt only when the view model changed or nothing is stored yet
            if (invalid || onIntent == Composer.Companion.b) {
                // Wraps the view model's onProceedIntent, which takes one TradeUpdatesIntent, as a
                // one-argument function reference.
                onIntent = new TradeUpdatesScreenKt$TradeUpdatesScreen$3$1$1(1, model, TradeUpdatesViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/allocationHistory/list/intent/TradeUpdatesIntent;)V", 0);
                composer.s(onIntent);
            }

            TradeUpdatesContentKt.TradeUpdatesContent(state, (Function1) ((KFunction) onIntent), composer, 8);
        } else {
            composer.I();
        }

        return Unit.a;
    }
}
