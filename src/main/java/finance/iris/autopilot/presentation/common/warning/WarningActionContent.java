/*
 * Wraps one String and one click handler, and according to classId draws an error-dialog OK
 * button, LockedContent or DocumentItem. Each constructor sets its own fixed classId.
 */
package finance.iris.autopilot.presentation.common.warning;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.LockedContentKt;
import finance.iris.autopilot.presentation.screens.profile.account.document.composable.DocumentItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WarningActionContent implements Function2 {
    public final int classId;
    public final String text;
    public final Function0<Unit> onClick;

    /**
     * The two-argument constructor selects classId 0. The three-argument ones differ only in
     * parameter order: (String, Function0, int) gives 1 and (Function0, String, int) gives 2. The
     * int is not stored.
     */
    public WarningActionContent(String text, Function0 onClick) {
        this.classId = 0;
        this.text = text;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // With changed = 2, the first argument is false. Otherwise the button with tag
                // "errorDialogOkButton" is drawn, and if shouldExecute returns false the group is
                // skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ErrorDialogKt.ErrorDialogButton(this.text, this.onClick, "errorDialogOkButton", composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 1 and 2 ignore the invoke int and always convert the constant 1.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LockedContentKt.LockedContent(this.text, this.onClick, composer2, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DocumentItemKt.DocumentItem(this.text, this.onClick, composer3, changedFlags);
                return Unit.INSTANCE;
        }
    }

    public WarningActionContent(String text, Function0 onClick, int changed) {
        this.classId = 1;
        this.text = text;
        this.onClick = onClick;
    }

    public WarningActionContent(Function0 onClick, String text, int changed) {
        this.classId = 2;
        this.onClick = onClick;
        this.text = text;
    }
}
