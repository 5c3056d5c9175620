/*
 * Captures the arguments of TradingStateBottomSheet, including its changed bits, in a Function2 so
 * the sheet can be run again later with only a Composer. Both classId values lead to the same
 * call.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TradingStateModalLambda implements Function2 {
    public final int classId;
    /**
     * Holds the changed flags recorded at construction. invoke ORs in 1 before passing them to
     * updateChangedFlags.
     */
    public final int changedBits;
    public final boolean isVisible;
    public final TradingStateModalType modalType;
    public final Function0 onCancel;
    public final Function1 onConfirm;
    public final Function1 onDismiss;

    /**
     * The parameter order matches TradingStateBottomSheet's arguments. onDismiss and onConfirm
     * each take one argument, and onCancel takes none.
     */
    public TradingStateModalLambda(boolean isVisible, TradingStateModalType tradingStateModalType, Function1 onDismiss, Function1 onConfirm, Function0 onCancel, int changed, int classId) {
        this.classId = classId;
        this.isVisible = isVisible;
        this.modalType = tradingStateModalType;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedBits = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Worked example: changed 6 gives 6 | 1 = 7, while changed 1 stays 1, so the low
                // bit is always set in what updateChangedFlags receives. The Integer argument is
                // only null-checked.
                TradingStateBottomSheetKt.TradingStateBottomSheet(this.isVisible, this.modalType, this.onDismiss, this.onConfirm, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TradingStateBottomSheetKt.TradingStateBottomSheet(this.isVisible, this.modalType, this.onDismiss, this.onConfirm, this.onCancel, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
