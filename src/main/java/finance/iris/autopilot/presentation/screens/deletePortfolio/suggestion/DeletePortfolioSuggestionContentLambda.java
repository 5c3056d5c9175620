/*
 * Renders the delete-portfolio suggestion content as a two-argument function that receives the
 * Composer and an integer of change flags. On each invocation that passes the flag check, it reads
 * the current suggestion and shared states from their delegates. It then takes an intent handler
 * bound to the view model's onProceedIntent method, either kept in the composer slot or newly
 * built, and passes all three to DeletePortfolioSuggestionContent.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedState;
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.composable.DeletePortfolioSuggestionContentKt;
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.state.DeletePortfolioSuggestionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DeletePortfolioSuggestionContentLambda implements Function2 {
    public final State $suggestionState$delegate;
    public final MutableState $sharedState$delegate;
    public final DeletePortfolioSuggestionViewModel $viewModel;

    /**
     * Argument order matters: the first MutableState becomes the suggestion-state delegate and the
     * second becomes the shared-state delegate.
     */
    public DeletePortfolioSuggestionContentLambda(DeletePortfolioSuggestionViewModel deletePortfolioSuggestionViewModel, MutableState state, MutableState mutableState) {
        this.$viewModel = deletePortfolioSuggestionViewModel;
        this.$suggestionState$delegate = state;
        this.$sharedState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Worked values: for changed = 2, (2 & 3) == 2, so false is passed; for changed = 0, 1 or
        // 3 the comparison passes true. Only bit 0 goes in as the first argument.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            // The states are read through getValue inside the composable call, so every run sees
            // the latest suggestion and shared values.
            DeletePortfolioSuggestionState suggestionState = (DeletePortfolioSuggestionState) this.$suggestionState$delegate.getValue();
            DeletePortfolioSharedState sharedState = (DeletePortfolioSharedState) this.$sharedState$delegate.getValue();
            DeletePortfolioSuggestionViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer.C(viewModel);
            Object onProceedIntent = composer.A();
            // Reuse the remembered intent handler unless the view model changed or nothing was remembered yet
            remember: {
                if (!viewModelChanged) {
                    Composer.a.getClass();
                    if (onProceedIntent != Composer.Companion.b) {
                        break remember;
                    }
                }
                // The handler is a one-argument function reference to viewModel.onProceedIntent,
                // which takes a DeletePortfolioSuggestionIntent and returns void, per the
                // descriptor string.
                onProceedIntent = new DeletePortfolioSuggestionScreenKt$DeletePortfolioSuggestionScreen$2$1$1(1, viewModel,
                        DeletePortfolioSuggestionViewModel.class, "onProceedIntent",
                        "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/deletePortfolio/suggestion/intent/DeletePortfolioSuggestionIntent;)V",
                        0);
                // The newly built handler is stored back into the composer, so later invocations
                // with the same view model can take the reuse path above.
                composer.s(onProceedIntent);
            }
            // The remembered Object is cast through KFunction to Function1, because the content
            // composable expects a one-argument intent callback.
            DeletePortfolioSuggestionContentKt.DeletePortfolioSuggestionContent(suggestionState, sharedState, (Function1) (KFunction) onProceedIntent, composer, 72);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
