/*
 * Zero-argument callback that, on each invoke, opens the broker's site through
 * SignUpHelperKt.openBrokerSite with the captured Context and then returns Unit. The context and
 * broker are fixed at construction, so every call targets the same broker.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalHelperScreen;

import android.content.Context;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.navigation.helper.SignUpHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignUpHelperAction implements Function0 {
    public final BrokerName brokerName;

    public final Context context;

    public SignUpHelperAction(Context context, BrokerName brokerName) {
        this.brokerName = brokerName;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        BrokerName brokerName = this.brokerName;
        SignUpHelperKt.openBrokerSite(this.context, brokerName);
        return Unit.INSTANCE;
    }
}
