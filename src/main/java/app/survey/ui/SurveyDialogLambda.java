/*
 * Two-argument lambda that calls a SurveyDialogKt function with a captured confirmation dialog, a
 * one-argument callback, and the Composer taken from its first argument. Kinds 0 and 1 both call
 * b, and any other kind calls a. Every branch passes RecomposeScopeImplKt.a(1) as the last
 * argument.
 */
package app.survey.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.survey.composable.SurveyDialogKt;
import finance.iris.autopilot.presentation.screens.survey.state.SurveyConfirmationDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurveyDialogLambda implements Function2 {
    public final int kind;
    public final SurveyConfirmationDialog dialog;
    public final Function1 onDismiss;

    /**
     * Only i3 is stored as the kind. The i2 value is accepted but not kept.
     */
    public SurveyDialogLambda(SurveyConfirmationDialog surveyConfirmationDialog, Function1 function1, int i2, int i3) {
        this.kind = i3;
        this.dialog = surveyConfirmationDialog;
        this.onDismiss = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i2;
        int i3 = this.kind;
        SurveyConfirmationDialog surveyConfirmationDialog = this.dialog;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (i3) {
            case 0:
                i2 = RecomposeScopeImplKt.a(1);
                // Kind 1 below takes the identical path, so changing this call for one of those
                // kinds means splitting the two cases.
                SurveyDialogKt.b(surveyConfirmationDialog, this.onDismiss, composer, i2);
                return Unit.a;
            case 1:
                i2 = RecomposeScopeImplKt.a(1);
                SurveyDialogKt.b(surveyConfirmationDialog, this.onDismiss, composer, i2);
                return Unit.a;
            default:
                i2 = RecomposeScopeImplKt.a(1);
                SurveyDialogKt.a(surveyConfirmationDialog, this.onDismiss, composer, i2);
                return Unit.a;
        }
    }
}
