/*
 * Renders the blacklist screen body as a two-argument composable lambda built from a view model, a
 * query state and a screen state. On each invocation it reads the current BlacklistState and
 * builds or reuses a function reference to BlacklistViewModel.onProceedIntent. It passes both,
 * with the query state, to BlacklistContent, so the content gets a callback that forwards a
 * BlacklistIntent to the view model.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.profile.blacklist.composable.BlacklistContentKt;
import finance.iris.autopilot.presentation.screens.profile.blacklist.state.BlacklistState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class BlacklistScreenContent implements Function2 {
    public final MutableState $queryState;
    public final BlacklistViewModel $viewModel;
    public final State $state$delegate;

    public BlacklistScreenContent(
            BlacklistViewModel blacklistViewModel,
            MutableState mutableState,
            MutableState state) {
        this.$viewModel = blacklistViewModel;
        this.$queryState = mutableState;
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // composer.r receives the lowest flag bit and whether bits 0–1 differ from 2. For flags 2
        // the pair is (0, false); for flags 3 it is (1, true). When r returns false, the content
        // is not drawn and composer.I runs instead.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // The state is read inside invoke rather than in the constructor, so every invocation
            // sees the value current at that moment.
            BlacklistState state = (BlacklistState) this.$state$delegate.getValue();
            BlacklistViewModel blacklistViewModel = this.$viewModel;
            boolean changed = composer.C(blacklistViewModel);
            Object remembered = composer.A();
            Composer.Companion.getClass();
            // Remember the onProceedIntent reference until the view model changes
            if (changed || remembered == Composer.Companion.b) {
                // The string arguments name onProceedIntent and its JVM descriptor: one
                // BlacklistIntent parameter and a void return.
                remembered = new BlacklistScreenKt$BlacklistScreen$3$1$1(1, blacklistViewModel, BlacklistViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/profile/blacklist/intent/BlacklistIntent;)V", 0);
                composer.s(remembered);
            }
            // The same object is cast to both KFunction and Function1, so the reference class must
            // implement both or the cast fails.
            BlacklistContentKt.BlacklistContent(state, (Function1) ((KFunction) remembered), this.$queryState, composer, 8);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
