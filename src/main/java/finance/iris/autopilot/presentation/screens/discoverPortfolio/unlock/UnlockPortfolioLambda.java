/*
 * Draws the unlock portfolio screen content as a Compose lambda that takes a Composer and an int
 * of flags. Each run reads three things: the current UI state from a mutable state, the animation
 * state derived from the view model, and a callback that forwards intents to the view model's
 * onProceedIntent. It then passes all three to UnlockPortfolioContent.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.UnlockPortfolioContentKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockAnimationState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockPortfolioUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class UnlockPortfolioLambda implements Function2 {
    /**
     * Supplies the animation state and is the receiver of the intent callback.
     */
    public final UnlockPortfolioViewModel $viewModel;
    /**
     * Read afresh on each run, so the content always gets the latest UI state value.
     */
    public final MutableState $uiState$delegate;

    public UnlockPortfolioLambda(UnlockPortfolioViewModel unlockPortfolioViewModel, MutableState mutableState) {
        this.$viewModel = unlockPortfolioViewModel;
        this.$uiState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument of this check is false only when the low two bits of the flags equal
        // 2, for example 2 or 6, while 0 or 3 give true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            State animationState = SnapshotStateKt.b(this.$viewModel.getAnimationState(), composer, 0);
            UnlockPortfolioUiState uiState = (UnlockPortfolioUiState) this.$uiState$delegate.getValue();
            UnlockAnimationState value = (UnlockAnimationState) animationState.getValue();
            boolean changed = composer.C(this.$viewModel);
            UnlockPortfolioViewModel unlockPortfolioViewModel = this.$viewModel;
            Object remembered = composer.A();
            // Create the intent callback once and keep it in the composition
            if (changed || remembered == Composer.Companion.b) {
                // Refers to onProceedIntent of the current view model with arity 1, so each
                // UnlockPortfolioIntent the content emits goes straight to the view model.
                UnlockPortfolioScreenKt$UnlockPortfolioScreen$2$1$1 unlockPortfolioScreenKt$UnlockPortfolioScreen$2$1$1 = new UnlockPortfolioScreenKt$UnlockPortfolioScreen$2$1$1(1, unlockPortfolioViewModel, UnlockPortfolioViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/discoverPortfolio/unlock/intent/UnlockPortfolioIntent;)V", 0);
                composer.s(unlockPortfolioScreenKt$UnlockPortfolioScreen$2$1$1);
                remembered = unlockPortfolioScreenKt$UnlockPortfolioScreen$2$1$1;
            }
            UnlockPortfolioContentKt.UnlockPortfolioContent(uiState, value, (Function1) ((KFunction) remembered), composer, 0);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
