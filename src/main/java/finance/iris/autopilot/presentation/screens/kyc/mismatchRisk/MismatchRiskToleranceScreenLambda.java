/*
 * Draws the mismatch risk tolerance content by reading the current MismatchRiskToleranceState and
 * passing it, with an intent handler, to MismatchRiskToleranceContent. The handler is a function
 * reference to viewModel.onProceedIntent, so each intent the content raises goes straight to the
 * view model.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable.MismatchRiskToleranceContentKt;
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.entities.MismatchRiskToleranceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class MismatchRiskToleranceScreenLambda implements Function2 {
    public final MismatchRiskToleranceViewModel $viewModel;
    public final MutableState<MismatchRiskToleranceState> $toleranceState;

    public MismatchRiskToleranceScreenLambda(MismatchRiskToleranceViewModel mismatchRiskToleranceViewModel, MutableState<MismatchRiskToleranceState> mutableState) {
        this.$viewModel = mismatchRiskToleranceViewModel;
        this.$toleranceState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // Content is drawn only when composer.r returns true for these $changed bits; otherwise
        // composer.I is called and nothing is emitted.
        if (composer.r($changed & 1, ($changed & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            // Reading getValue during composition lets Compose track this state, so a new
            // MismatchRiskToleranceState value makes this lambda run again with the fresh state.
            MismatchRiskToleranceState state = (MismatchRiskToleranceState) this.$toleranceState.getValue();
            MismatchRiskToleranceViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer.C(viewModel);
            Object onIntent = composer.A();
            // remember the onProceedIntent reference until the view model changes
            if (viewModelChanged || onIntent == Composer.Companion.b) {
                // The arguments give arity 1 and the JVM descriptor of onProceedIntent, which
                // takes a MismatchRiskToleranceIntent and returns void, bound to this viewModel as
                // receiver.
                onIntent = new MismatchRiskToleranceScreenKt$MismatchRiskToleranceScreen$5$1$1(1, viewModel,
                        MismatchRiskToleranceViewModel.class, "onProceedIntent",
                        "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/kyc/mismatchRisk/intent/MismatchRiskToleranceIntent;)V",
                        0);
                composer.s(onIntent);
            }
            // The object from that slot is cast to KFunction and then to Function1, so whatever is
            // stored there must be both.
            MismatchRiskToleranceContentKt.MismatchRiskToleranceContent(state, (Function1) (KFunction) onIntent, composer, 8);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
