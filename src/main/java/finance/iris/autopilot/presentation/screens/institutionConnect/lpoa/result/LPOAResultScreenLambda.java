/*
 * Renders the LPOA result screen inside a composition. It checks the incoming flags through
 * composer.r and remembers a function reference to the view model's onProceedIntent across
 * recompositions. It then renders LPOAResultContent with that handler and the current ui state.
 * When the check fails, composer.I is called and nothing is rendered.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.composable.LPOAResultContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.state.LPOAResultUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class LPOAResultScreenLambda implements Function2 {
    public final MutableState $uiState;
    public final LPOAResultViewModel $viewModel;

    public LPOAResultScreenLambda(LPOAResultViewModel viewModel, MutableState uiState) {
        this.$viewModel = viewModel;
        this.$uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument to composer.r is true unless bits 0 and 1 of the flags are exactly
        // 2. For flags 2 the call gets 0 and false; for flags 3 it gets 1 and true.
        if (composer.r(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            boolean changed = composer.C(this.$viewModel);
            Object remembered = composer.A();
            // Remember the view model's intent handler, recreating it when the view model changes
            if (changed || remembered == Composer.Companion.b) {
                // The reference has arity 1 and is bound to $viewModel, and its descriptor names
                // onProceedIntent taking an LPOAResultIntent. That is why it can be cast to
                // Function1 below.
                Object onProceedIntent = new LPOAResultScreenKt$LPOAResultScreen$3$1$1(1, this.$viewModel, LPOAResultViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/institutionConnect/lpoa/result/intent/LPOAResultIntent;)V", 0);
                composer.s(onProceedIntent);
                remembered = onProceedIntent;
            }
            // $uiState.getValue() is read during composition, so this scope re-runs when the state
            // changes.
            LPOAResultContentKt.LPOAResultContent((Function1) (KFunction) remembered, (LPOAResultUiState) this.$uiState.getValue(), composer, 0);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
