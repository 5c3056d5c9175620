/*
 * Compose content lambda that renders the intro portfolio question screen from a view model and a
 * state holder. Each run reads the current IntroPortfolioQuestionUiState, fetches or builds a
 * handler bound to the view model's onProceedIntent, and passes both to
 * IntroPortfolioQuestionContent. When composer.r returns false, the content call is skipped and
 * composer.I is called instead.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.composable.IntroPortfolioQuestionContentKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.state.IntroPortfolioQuestionUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class IntroPortfolioQuestionLambda implements Function2 {
    public final IntroPortfolioQuestionViewModel viewModel;
    /**
     * Read with getValue on every run, so the content gets the latest state. A value that is not
     * an IntroPortfolioQuestionUiState fails the cast.
     */
    public final State uiStateHolder;

    public IntroPortfolioQuestionLambda(IntroPortfolioQuestionViewModel introPortfolioQuestionViewModel, MutableState uiStateHolder) {
        this.viewModel = introPortfolioQuestionViewModel;
        this.uiStateHolder = uiStateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The first argument is the low bit of changed. The second is false only when the two low
        // bits equal 2; for example, changed 6 gives 6 & 3 = 2, so false, while 7 gives 3, so
        // true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            IntroPortfolioQuestionUiState state = (IntroPortfolioQuestionUiState) this.uiStateHolder.getValue();
            IntroPortfolioQuestionViewModel introPortfolioQuestionViewModel = this.viewModel;
            boolean viewModelChanged = composer.C(introPortfolioQuestionViewModel);
            Object proceedIntentHandler = composer.A();
            // Remembered intent handler is rebuilt when the view model changes or nothing is cached yet
            if (viewModelChanged || proceedIntentHandler == Composer.Companion.b) {
                // Builds a one-argument function object with the view model as receiver and
                // onProceedIntent's name and JVM signature, so calling it forwards an intent to
                // that method.
                proceedIntentHandler = new IntroPortfolioQuestionScreenKt$IntroPortfolioQuestionScreen$2$1$1(1, introPortfolioQuestionViewModel, IntroPortfolioQuestionViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/discoverPortfolio/portfolioQuestion/intent/IntroPortfolioQuestionIntent;)V", 0);
                composer.s(proceedIntentHandler);
            }
            // The stored handler is cast to KFunction and then to Function1, so it must implement
            // both.
            IntroPortfolioQuestionContentKt.IntroPortfolioQuestionContent(state, (Function1) ((KFunction) proceedIntentHandler), composer, 0);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
