/*
 * Adapts the portfolio sunset cancellation content to a Compose function of a Composer and a
 * change bitmask. The generic invoke unboxes its two arguments and hands them to the typed invoke.
 * The typed invoke reads the current PortfolioSunsetCancellationUiState from the captured State
 * and passes it, with a reference to the view model's onProceedIntent, to
 * PortfolioSunsetCancellationContent. The view model and the state holder are fixed at
 * construction, and the state value is read again on each call.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.composable.PortfolioSunsetCancellationContentKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.state.PortfolioSunsetCancellationUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PortfolioSunsetCancellationContentComposable implements Function2 {
    public final PortfolioSunsetCancellationViewModel $viewModel;
    public final State<PortfolioSunsetCancellationUiState> $uiState;

    public PortfolioSunsetCancellationContentComposable(PortfolioSunsetCancellationViewModel portfolioSunsetCancellationViewModel, MutableState<PortfolioSunsetCancellationUiState> state) {
        this.$viewModel = portfolioSunsetCancellationViewModel;
        this.$uiState = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer, or a second that is not an Integer, fails with
        // ClassCastException; a null second argument fails on intValue.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The second argument is false only when the low two bits of $changed equal 2: for 2 it is
        // false, for 0, 1 or 3 it is true.
        if ($composer.r($changed & 1, ($changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            PortfolioSunsetCancellationUiState uiState = this.$uiState.getValue();
            PortfolioSunsetCancellationViewModel portfolioSunsetCancellationViewModel = this.$viewModel;
            boolean changed = $composer.C(portfolioSunsetCancellationViewModel);
            Object onProceedIntent = $composer.A();
            // Remember the intent handler unless the view model changed or nothing is cached yet
            if (changed || onProceedIntent == Composer.Companion.b) {
                // Arity 1 and the JVM descriptor bind onProceedIntent taking a
                // PortfolioSunsetCancellationIntent, so each intent the content raises goes to
                // this view model.
                onProceedIntent = new PortfolioSunsetCancellationScreenKt$PortfolioSunsetCancellationScreen$3$1$1(1, portfolioSunsetCancellationViewModel, PortfolioSunsetCancellationViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/profile/account/subscription/sunset/intent/PortfolioSunsetCancellationIntent;)V", 0);
                $composer.s(onProceedIntent);
            }
            // The casts throw ClassCastException unless the stored object is both a KFunction and
            // a Function1; 8 is passed as the content's change bitmask.
            PortfolioSunsetCancellationContentKt.PortfolioSunsetCancellationContent(uiState, (Function1) (KFunction) onProceedIntent, $composer, 8);
        } else {
            $composer.I();
        }
    }
}
