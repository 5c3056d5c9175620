/*
 * Composable lambda for the allocation-limit screen. On each run it reads the current
 * AllocationLimitUiState and remembers a callback that forwards every intent to
 * AllocationLimitViewModel.onProceedIntent, keyed on the view model instance. It then renders
 * AllocationLimitContent with both. When Compose reports that nothing changed, it skips to the end
 * of its group instead.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.composable.AllocationLimitContentKt;
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.intent.AllocationLimitIntent;
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.state.AllocationLimitUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AllocationLimitContentLambda implements Function2 {
    public final AllocationLimitViewModel viewModel;
    /**
     * Typed as State although the constructor takes a MutableState, so this lambda can only read
     * the value.
     */
    public final State uiState;

    public AllocationLimitContentLambda(AllocationLimitViewModel allocationLimitViewModel, MutableState state) {
        this.viewModel = allocationLimitViewModel;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) flagsObject;
        // For changed = 2 the first argument is false and changed & 1 is 0, so Compose may skip;
        // for changed = 3 both signal a change.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object invocation = ComposerKt.getInvocation();
            // Reading the value during composition subscribes this lambda, so each new UI state
            // triggers recomposition.
            AllocationLimitUiState allocationLimitUiState = (AllocationLimitUiState) this.uiState.getValue();
            AllocationLimitViewModel allocationLimitViewModel = this.viewModel;
            boolean changedInstance = composer.changedInstance(allocationLimitViewModel);
            Object rememberedValue = composer.rememberedValue();
            // Remember the intent callback until the view model instance changes
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // Forwards each intent to AllocationLimitViewModel.onProceedIntent.
                rememberedValue = (Function1<AllocationLimitIntent, Unit>) intent -> {
                    allocationLimitViewModel.onProceedIntent(intent);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedValue);
            }
            AllocationLimitContentKt.AllocationLimitContent(allocationLimitUiState, (Function1) rememberedValue, composer, 8);
        } else {
            // Leaves the previously composed content in place when execution is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
