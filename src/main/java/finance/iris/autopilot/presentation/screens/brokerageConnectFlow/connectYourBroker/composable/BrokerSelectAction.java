/*
 * Adapts a one-argument callback into a no-argument Function0 by fixing the broker name when the
 * object is built, so any code that takes a Function0 can report that broker through
 * onBrokerSelected.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the captured broker to the callback; both modes behave the same.
public final class BrokerSelectAction implements Function0 {
    public final int switchId;
    public final Function1 onBrokerSelected;
    public final BrokerName brokerName;

    public BrokerSelectAction(Function1 onBrokerSelected, BrokerName brokerName, int switchId) {
        this.switchId = switchId;
        this.onBrokerSelected = onBrokerSelected;
        this.brokerName = brokerName;
    }

    /**
     * Each call hands the same captured brokerName to onBrokerSelected and drops whatever the
     * callback returns, answering with Unit.INSTANCE instead.
     */
    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                this.onBrokerSelected.invoke(this.brokerName);
                return Unit.INSTANCE;
            default:
                Function1 callback = this.onBrokerSelected;
                BrokerName brokerName = this.brokerName;
                callback.invoke(brokerName);
                return Unit.INSTANCE;
        }
    }
}
