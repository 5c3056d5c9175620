/*
 * Wraps a composable call on a stored BrokerName as a Function2 of Composer and an ignored Int, so
 * the runtime can recompose that call. The constructor's second int picks the call: 0 renders
 * FooterText, and any other value renders BrokerLogoWithCloseBadge. Both paths pass the same
 * broker. Both OR $logoSize with 1 and pass it through updateChangedFlags as the changed-flags
 * argument.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.ApprovalDeviceContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrokerContentLambda implements Function2 {
    public final int $conditionScope;
    public final BrokerName $broker;
    /**
     * Despite its name, this value is used only as the base bits for the changed-flags argument,
     * never as a size.
     */
    public final int $logoSize;

    public BrokerContentLambda(int i, int i2, BrokerName brokerName) {
        this.$conditionScope = i2;
        this.$broker = brokerName;
        this.$logoSize = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // For example, constructing with (5, 0, broker) gives FooterText with updateChangedFlags(5
        // | 1), which is updateChangedFlags(5).
        switch (this.$conditionScope) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FooterTextKt.FooterText(this.$broker, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$logoSize | 1));
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ApprovalDeviceContentKt.BrokerLogoWithCloseBadge(this.$broker, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.$logoSize | 1));
                return Unit.INSTANCE;
        }
    }
}
