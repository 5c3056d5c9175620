/*
 * Draws the survey content as a composable lambda. Each run reads the current SurveyUiState from
 * the held State and passes it to SurveyContent, together with a remembered reference to the view
 * model's onProceedIntent. The reference is stored in the composer, so later runs reuse the same
 * object unless the view model changes.
 */
package finance.iris.autopilot.presentation.screens.survey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.survey.composable.SurveyContentKt;
import finance.iris.autopilot.presentation.screens.survey.state.SurveyUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SurveyScreenLambda implements Function2 {
    public final SurveyViewModel viewModel;
    public final State uiState;

    /**
     * The MutableState is kept only as a read-only State; this lambda reads it and never writes
     * it.
     */
    public SurveyScreenLambda(SurveyViewModel surveyViewModel, MutableState state) {
        this.viewModel = surveyViewModel;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // The second argument is false only when the low two bits of changed equal 2; for example,
        // changed 2 gives false, and changed 0 or 3 gives true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            SurveyUiState value = (SurveyUiState) this.uiState.getValue();
            SurveyViewModel surveyViewModel = this.viewModel;
            boolean viewModelChanged = composer.C(surveyViewModel);
            Object onIntent = composer.A();
            // Remember the function reference so it stays stable across recompositions.
            if (viewModelChanged || onIntent == Composer.Companion.b) {
                SurveyScreenKt$SurveyScreen$3$1$1 reference = new SurveyScreenKt$SurveyScreen$3$1$1(1, surveyViewModel,
                        SurveyViewModel.class, "onProceedIntent",
                        "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/survey/intent/SurveyIntent;)V", 0);
                composer.s(reference);
                onIntent = reference;
            }
            SurveyContentKt.SurveyContent(value, (Function1) (KFunction) onIntent, composer, 0);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
