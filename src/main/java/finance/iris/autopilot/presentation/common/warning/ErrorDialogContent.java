/*
 * Calls ErrorDialogKt.ErrorDialog with a stored error, title, message, view model and dismiss
 * handler when invoked with a Composer. The change mask comes from the stored changedBits with bit
 * 0 set. The invoke int is read and ignored.
 */
package finance.iris.autopilot.presentation.common.warning;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.common.AppError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogContent implements Function2 {
    /**
     * Picks a switch branch in invoke, but both branches make the identical ErrorDialog call, so
     * any classId produces the same result.
     */
    public final int classId;
    public final AppError error;
    public final String title;
    public final String message;
    public final ErrorViewModel viewModel;
    public final Function0<Unit> onDismiss;
    public final int changedBits;

    public ErrorDialogContent(AppError error, String title, String message, ErrorViewModel viewModel, Function0 onDismiss, int changedBits, int classId) {
        this.classId = classId;
        this.error = error;
        this.title = title;
        this.message = message;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changedBits = 0 is converted from 1, and changedBits = 4 is converted from 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ErrorDialogKt.ErrorDialog(this.error, this.title, this.message, this.viewModel, this.onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ErrorDialogKt.ErrorDialog(this.error, this.title, this.message, this.viewModel, this.onDismiss, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
