/*
 * Composable lambda body that renders SignInContent for the unified sign-in screen. It feeds
 * SignInContent the view model's uiState StateFlow and a remembered reference to onProceedIntent,
 * so user intents flow back into UnifiedAuthViewModel. The Composer arrives as the first argument
 * and an Integer as the second.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.auth.singleScreen.composable.SignInContentKt;
import finance.iris.autopilot.presentation.screens.auth.singleScreen.state.ConfigurationSignInSingleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.StateFlow;

public final class UnifiedAuthScreenContent implements Function2 {
    public final UnifiedAuthViewModel viewModel;

    public UnifiedAuthScreenContent(UnifiedAuthViewModel unifiedAuthViewModel) {
        this.viewModel = unifiedAuthViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The Integer is split into its lowest bit and a flag for whether its two low bits differ
        // from 2; for example 2 gives 0 and false, and 3 gives 1 and true.
        if (composer.r(num.intValue() & 1, (num.intValue() & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            UnifiedAuthViewModel unifiedAuthViewModel = this.viewModel;
            StateFlow<ConfigurationSignInSingleState> uiState = unifiedAuthViewModel.getUiState();
            boolean changed = composer.C(unifiedAuthViewModel);
            Object remembered = composer.A();
            // Recreate the intent callback only when the view model changed or nothing is remembered yet
            if (changed || remembered == Composer.Companion.b) {
                // The wrapper gets arity 1, the receiver, its class, the method name and its JVM
                // descriptor, so SignInContent receives a one-argument function bound to this view
                // model.
                remembered = new UnifiedAuthScreenKt$UnifiedAuthScreen$4$1$1(1, unifiedAuthViewModel, UnifiedAuthViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/auth/singleScreen/intent/SignInSingleIntent;)V", 0);
                composer.s(remembered);
            }
            SignInContentKt.SignInContent((Function1) ((KFunction) remembered), Modifier.d0, uiState, composer, 48);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
