/*
 * Two-argument lambda that calls a broker-specific composable with a captured BrokerName and click
 * callback, taking the Composer from its first argument. The constructor used fixes the kind. The
 * (BrokerName, Function0) constructor gives kind 1, which calls BrokerageLinkTextKt.a. The
 * (Function0, BrokerName) constructor gives kind 0, which calls LPOAInformationContentKt.a.
 */
package app.zensavo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.composable.BrokerageLinkTextKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.info.composable.LPOAInformationContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ZensaVoLambda implements Function2 {
    public final int kind;
    public final BrokerName brokerName;
    public final Function0 onClick;

    /**
     * The trailing int is not kept. Only the order of the first two parameters selects the kind.
     */
    public ZensaVoLambda(BrokerName brokerName, Function0 function0, int i2) {
        this.kind = 1;
        this.brokerName = brokerName;
        this.onClick = function0;
    }

    public ZensaVoLambda(Function0 function0, BrokerName brokerName, int i2) {
        this.kind = 0;
        this.onClick = function0;
        this.brokerName = brokerName;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i2;
        int i3 = this.kind;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (i3) {
            case 0:
                i2 = RecomposeScopeImplKt.a(1);
                // Both targets take the RecomposeScopeImplKt.a(1) result first, then the composer,
                // the broker name and the callback.
                LPOAInformationContentKt.a(i2, composer, this.brokerName, this.onClick);
                return Unit.INSTANCE;
            default:
                i2 = RecomposeScopeImplKt.a(1);
                BrokerageLinkTextKt.a(i2, composer, this.brokerName, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
