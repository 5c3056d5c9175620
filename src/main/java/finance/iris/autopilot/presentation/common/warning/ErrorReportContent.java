/*
 * Serves two unrelated pieces of UI through one class. Each constructor fixes classId and stores
 * its values in shared fields typed Object or Serializable. invoke switches on classId and casts
 * the fields back: case 0 draws a bug-report button, and any other classId draws a ToastCard.
 */
package finance.iris.autopilot.presentation.common.warning;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import finance.iris.autopilot.R;
import finance.iris.autopilot.common.AppError;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorReportContent implements Function2 {
    public final int classId;
    public final Object model;
    public final Serializable error;
    public final String message;
    public final Object extra;

    /**
     * classId 0 stores an ErrorViewModel, an AppError and a Function0. The casts in case 0 match
     * exactly these types.
     */
    public ErrorReportContent(ErrorViewModel errorViewModel, AppError appError, String message, Function0 onReport) {
        this.classId = 0;
        this.model = errorViewModel;
        this.error = appError;
        this.message = message;
        this.extra = onReport;
    }

    /**
     * classId 1 stores a Modifier in model, a String (which is Serializable) in error and a
     * ToastStyle in extra. The changed argument is not stored.
     */
    public ErrorReportContent(String message, Modifier modifier, String text, ToastStyle toastStyle, int changed) {
        this.classId = 1;
        this.message = message;
        this.model = modifier;
        this.error = text;
        this.extra = toastStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        switch (this.classId) {
            case 0:
                ErrorViewModel errorViewModel = (ErrorViewModel) this.model;
                AppError appError = (AppError) this.error;
                Function0 onReport = (Function0) this.extra;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The button is built only when composer.r accepts changed & 1 and whether the low
                // two bits differ from 2. changed = 2 makes the second argument false.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    String label = StringResources_androidKt.d(composer, R.string.lbl_report_a_bug);
                    // Uses | rather than ||, so composer.C and composer.P run for all four inputs
                    // even after one already reports a change.
                    boolean inputsChanged = composer.C(errorViewModel) | composer.C(appError);
                    String message = this.message;
                    boolean invalid = inputsChanged | composer.P(message) | composer.P(onReport);
                    Object callback = composer.A();
                    // A new WarningActionCallback is built from the current four inputs when any
                    // of them changed, or when composer.A() returns the sentinel
                    // Composer.Companion.b. Otherwise the previously stored callback is reused.
                    if (invalid || callback == Composer.Companion.b) {
                        callback = new WarningActionCallback(errorViewModel, appError, message, onReport);
                        composer.s(callback);
                    }
                    // The label comes from the lbl_report_a_bug string resource. The tag
                    // "errorReportIssue" is fixed.
                    ErrorDialogKt.ErrorButton(384, composer, label, "errorReportIssue", (Function0) callback);
                } else {
                    composer.I();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The toast branch ignores the invoke int and always uses
                // RecomposeScopeImplKt.a(49).
                changedFlags = RecomposeScopeImplKt.a(49);
                ToastViewKt.ToastCard(this.message, (Modifier) this.model, (String) this.error, (ToastStyle) this.extra, composer2, changedFlags);
                return Unit.a;
        }
    }
}
