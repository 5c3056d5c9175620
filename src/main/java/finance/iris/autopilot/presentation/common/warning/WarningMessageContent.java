/*
 * Holds an int and two strings, and according to classId draws a ToastText, a
 * MismatchResultContent or a LeavingFeedbackHeader. The constructor overload fixes classId, and
 * each callee takes the stored values in its own argument order.
 */
package finance.iris.autopilot.presentation.common.warning;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.MismatchResultContentKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WarningMessageContent implements Function2 {
    public final int classId;
    public final int resId;
    public final String text;
    public final String label;

    /**
     * (int, String, String, int) selects classId 1. (String, String, int) selects 0, and (String,
     * String, int, int) selects 2. In the four-argument forms, the int named changed is not
     * stored.
     */
    public WarningMessageContent(int resId, String text, String label, int changed) {
        this.classId = 1;
        this.resId = resId;
        this.text = text;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only case 0 folds the stored int into the flags: resId = 4 passes 5 and resId =
                // 5 passes 5. ToastText does not receive resId itself.
                changedFlags = RecomposeScopeImplKt.a(this.resId | 1);
                ToastViewKt.ToastText(this.text, this.label, composer, changedFlags);
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.a(1);
                // Here the stored int is passed as a value argument, and the flags come from the
                // constant 1.
                MismatchResultContentKt.MismatchResultContent(this.resId, changedFlags, composer2, this.text, this.label);
                return Unit.a;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.a(1);
                // Same values as case 1, but with the flags first and resId second.
                SubscriptionCancelReasonViewKt.LeavingFeedbackHeader(changedFlags, this.resId, composer3, this.text, this.label);
                return Unit.a;
        }
    }

    public WarningMessageContent(String text, String label, int resId) {
        this.classId = 0;
        this.text = text;
        this.label = label;
        this.resId = resId;
    }

    public WarningMessageContent(String text, String label, int changed, int resId) {
        this.classId = 2;
        this.text = text;
        this.label = label;
        this.resId = resId;
    }
}
