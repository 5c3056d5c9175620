/*
 * Lets a composable be called again later through a plain two-argument function, with its
 * arguments captured once in the constructor. The selector picks the target: 0 calls
 * ApprovalDeviceContentKt.DeviceNotApprovedBottomSheet, and any other value calls
 * CreateBrokerAccountFooterKt.CreateBrokerAccountFooter. Both targets get the same five stored
 * values, followed by the Composer passed to invoke. Every field is final and invoke only reads
 * them, so repeated calls pass identical arguments.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable.CreateBrokerAccountFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BrokerFooterContentComposable implements Function2 {
    public final BrokerName brokerName;
    public final boolean enabled;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Fixed at construction; only 0 reaches the bottom sheet, and every other value, negative ones
     * included, falls to the footer.
     */
    public final int selector;
    public final boolean visible;

    public BrokerFooterContentComposable(BrokerName brokerName, Function0 primaryAction, Function0 secondaryAction, boolean enabled, boolean visible, int flags, int selector) {
        this.selector = selector;
        this.brokerName = brokerName;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) changed).intValue();
                // The mask is the constant 1 and is not taken from any field or from the second
                // invoke argument, so every call sends the same flags.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                ApprovalDeviceContentKt.DeviceNotApprovedBottomSheet(this.brokerName, this.primaryAction, this.secondaryAction, this.enabled, this.visible, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) changed).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CreateBrokerAccountFooterKt.CreateBrokerAccountFooter(this.brokerName, this.primaryAction, this.secondaryAction, this.enabled, this.visible, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
