/*
 * Holds the arguments of BrokerageRequireAdditionalInfoSheet in a Function2 so the sheet can be
 * drawn again from just a Composer. Every call passes flags built from updateChangedFlags(1), and
 * both classId branches make the same call.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TradingStateSheetLambda implements Function2 {
    public final int classId;
    public final BrokerName broker;
    public final Function0 onAction;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean isEnabled;

    /**
     * The int i parameter is not stored and has no effect on invoke. The other arguments are kept
     * in the order invoke forwards them.
     */
    public TradingStateSheetLambda(BrokerName brokerName, Function0 onDismiss, Function0 onConfirm, boolean isEnabled, Function0 onAction, int i, int classId) {
        this.classId = classId;
        this.broker = brokerName;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked through getClass(), so a null throws
                // NullPointerException. Its value does not affect the flags.
                TradingStateBottomSheetKt.BrokerageRequireAdditionalInfoSheet(this.broker, this.onDismiss, this.onConfirm, this.isEnabled, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TradingStateBottomSheetKt.BrokerageRequireAdditionalInfoSheet(this.broker, this.onDismiss, this.onConfirm, this.isEnabled, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
