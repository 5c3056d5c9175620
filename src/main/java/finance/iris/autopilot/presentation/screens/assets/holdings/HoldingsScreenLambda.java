/*
 * Serves two Compose roles behind one two-argument function, selected by which constructor was
 * used. Variant 0 reads the current HoldingsUiState from a MutableState and renders
 * HoldingsContent. It passes a function reference to the view model's onProceedIntent so the
 * content can send intents back. Variant 1 calls HoldingsScreen again with the captured function
 * and view model.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.assets.holdings.composable.HoldingsContentKt;
import finance.iris.autopilot.presentation.screens.assets.holdings.state.HoldingsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class HoldingsScreenLambda implements Function2 {
    public final int variant;

    public final HoldingsViewModel viewModel;

    /**
     * Typed Object because it holds a MutableState for variant 0 and a Function0 for variant 1.
     * Each branch casts it to the type its constructor stored.
     */
    public final Object payload;

    /**
     * This constructor fixes variant 0, the content-rendering path.
     */
    public HoldingsScreenLambda(HoldingsViewModel vm, MutableState uiState) {
        this.variant = 0;
        this.viewModel = vm;
        this.payload = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object payload = this.payload;
        switch(variant) {
            case 0: {
                State uiStateDelegate = (MutableState)payload;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // The first argument is bit 0 of changed. The second is true unless bits 0 and 1
                // equal exactly 2. For example, changed 2 gives (0, false) and changed 3 gives (1,
                // true). A false result takes the else branch.
                if(composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The state is read here, inside the content path, so every call sees the
                    // latest value.
                    HoldingsUiState holdingsUiState = (HoldingsUiState)uiStateDelegate.getValue();
                    HoldingsViewModel holdingsViewModel = this.viewModel;
                    boolean viewModelChanged = composer.C(holdingsViewModel);
                    Object onIntent = composer.A();
                    // Reuse the remembered intent handler unless the view model changed
                    if(viewModelChanged || onIntent == Composer.Companion.b) {
                        // The reference is bound to this view model and has arity 1. Invoking it
                        // with a HoldingsIntent calls onProceedIntent on that same instance.
                        onIntent = new HoldingsScreenKt$HoldingsScreen$5$1$1(1, holdingsViewModel, HoldingsViewModel.class,
                                "onProceedIntent",
                                "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/assets/holdings/intent/HoldingsIntent;)V",
                                0);
                        composer.s(onIntent);
                    }
                    // The reference is passed as a one-argument callback, with the fixed flag
                    // value 8.
                    HoldingsContentKt.HoldingsContent(holdingsUiState, (Function1)(KFunction)onIntent, composer, 8);
                }
                else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Variant 1 stores a Function0 here, so this cast holds only for objects built
                // with the second constructor.
                Function0 holdingDisplayViewModel = (Function0)payload;
                Composer composer = (Composer)composerArg;
                // Bit 1 is the force flag, so HoldingsScreen runs again rather than skipping.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                HoldingsScreenKt.HoldingsScreen(holdingDisplayViewModel, this.viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects variant 1, the path that calls HoldingsScreen again. The trailing int is not stored.
     */
    public HoldingsScreenLambda(Function0 holdingDisplayViewModel, HoldingsViewModel vm, int changed) {
        this.variant = 1;
        this.payload = holdingDisplayViewModel;
        this.viewModel = vm;
    }
}
