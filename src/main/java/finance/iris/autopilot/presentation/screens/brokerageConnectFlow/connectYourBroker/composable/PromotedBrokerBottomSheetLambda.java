/*
 * Captures the six arguments of PromotedBrokerBottomSheet so the sheet can be called again later
 * with exactly the values it was first given.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts PromotedBrokerBottomSheet on recomposition.
public final class PromotedBrokerBottomSheetLambda implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final Function1 onBrokerAction;
    /**
     * Kept as a primitive float and handed over unboxed, so no null amount can reach the sheet
     * through this path.
     */
    public final float creditAmount;
    public final BrokerName brokerName;
    public final boolean enabled;

    public PromotedBrokerBottomSheetLambda(Function0 onDismiss, Function1 onAction, Function1 onBrokerAction, float creditAmount, BrokerName brokerName, boolean enabled, int flags) {
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onBrokerAction = onBrokerAction;
        this.creditAmount = creditAmount;
        this.brokerName = brokerName;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is read and dropped, so every restart passes RecomposeScopeImplKt.a(1)
        // whatever the caller sent. The captured values follow in constructor order: dismiss,
        // action, broker action, amount, broker, enabled flag.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.a(1);
        PromotedBrokerBottomSheetKt.PromotedBrokerBottomSheet(this.onDismiss, this.onAction, this.onBrokerAction, this.creditAmount, this.brokerName, this.enabled, composer, updatedChanged);
        return Unit.a;
    }
}
