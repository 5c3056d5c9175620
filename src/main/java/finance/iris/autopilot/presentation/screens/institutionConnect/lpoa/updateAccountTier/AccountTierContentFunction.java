/*
 * Renders the account tier update content during composition as a two-argument function that takes
 * the Composer and an int of change flags. It reads the current UI state from the shared
 * MutableState and keeps one remembered function reference to the view model's onProceedIntent
 * across recompositions. It then hands both to UpdateAccountTierLPOAContent.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.composable.UpdateAccountTierLPOAContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.state.UpdateAccountTierLPOAUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class AccountTierContentFunction implements Function2 {
    public final UpdateAccountTierLPOAViewModel viewModel;
    /**
     * Shared state holding an UpdateAccountTierLPOAUiState, which this class only reads.
     */
    public final MutableState uiState$delegate;

    public AccountTierContentFunction(UpdateAccountTierLPOAViewModel updateAccountTierLPOAViewModel, MutableState mutableState) {
        this.viewModel = updateAccountTierLPOAViewModel;
        this.uiState$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Passes the low bit of the flags and whether the two low bits differ from 2. For example,
        // flags 2 gives 0 and false, flags 3 gives 1 and true, and flags 0 gives 0 and true.
        if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
            OpaqueKey traceKey = ComposerKt.a;
            // Reading getValue inside composition registers the read, so a new state value
            // recomposes this body.
            UpdateAccountTierLPOAUiState updateAccountTierLPOAUiState = (UpdateAccountTierLPOAUiState) this.uiState$delegate.getValue();
            UpdateAccountTierLPOAViewModel updateAccountTierLPOAViewModel = this.viewModel;
            boolean viewModelChanged = composer.C(updateAccountTierLPOAViewModel);
            Object remembered = composer.A();
            // Create and remember the intent handler when the view model changed or nothing is remembered yet
            if (viewModelChanged || remembered == Composer.Companion.b) {
                // Wraps onProceedIntent as a one-argument function reference bound to this view
                // model. The strings give its name and its JVM signature, which takes an
                // UpdateAccountTierLPOAIntent and returns void.
                remembered = new UpdateAccountTierLPOAScreenKt$UpdateAccountTierLPOAScreen$3$1$1(1, updateAccountTierLPOAViewModel, UpdateAccountTierLPOAViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/institutionConnect/lpoa/updateAccountTier/intent/UpdateAccountTierLPOAIntent;)V", 0);
                composer.s(remembered);
            }
            // Casts the remembered object through KFunction to Function1 so the content can call
            // it with each intent.
            UpdateAccountTierLPOAContentKt.UpdateAccountTierLPOAContent(updateAccountTierLPOAUiState, (Function1) ((KFunction) remembered), composer, 0);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
