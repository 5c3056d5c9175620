/*
 * Wraps a call to SellPortfolioConfirmationSheetKt.SellPortfolioConfirmationSheet in a
 * two-argument Function2. The constructor captures the sheet's three callbacks, broker, account id
 * and state, and each invoke replays them with the Composer it is handed.
 */
package finance.iris.autopilot.presentation.screens.home.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.home.state.SellPortfolioState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SellPortfolioSheetLambda implements Function2 {
    public final int classId;
    public final BrokerName broker;
    public final String accountId;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final SellPortfolioState state;

    /**
     * The argument order differs from the field order. The three callbacks come first as dismiss,
     * confirm, cancel, which is the order invoke passes them on. The int i parameter is not
     * stored.
     */
    public SellPortfolioSheetLambda(Function0 onDismiss, Function0 onConfirm, Function0 onCancel, BrokerName brokerName, String accountId, SellPortfolioState sellPortfolioState, int i, int classId) {
        this.classId = classId;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.broker = brokerName;
        this.accountId = accountId;
        this.state = sellPortfolioState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the identical call, so the value of classId does not change what is
        // rendered.
        switch (this.classId) {
            case 0:
                // The Integer argument is only cast and checked by getClass(), so a null throws
                // NullPointerException before rendering. The flags passed on are always
                // updateChangedFlags(1) and never come from that value.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SellPortfolioConfirmationSheetKt.SellPortfolioConfirmationSheet(this.onDismiss, this.onConfirm, this.onCancel, this.broker, this.accountId, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SellPortfolioConfirmationSheetKt.SellPortfolioConfirmationSheet(this.onDismiss, this.onConfirm, this.onCancel, this.broker, this.accountId, this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
