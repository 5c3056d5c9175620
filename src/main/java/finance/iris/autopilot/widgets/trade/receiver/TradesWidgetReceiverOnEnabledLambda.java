/*
 * Casts its single argument to TradesWidgetUiState and returns whatever
 * TradesWidgetReceiver$onEnabled$1.withLoadingState produces from it.
 */
package finance.iris.autopilot.widgets.trade.receiver;

import finance.iris.autopilot.widgets.trade.state.TradesWidgetUiState;

import kotlin.jvm.functions.Function1;

public final class TradesWidgetReceiverOnEnabledLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return TradesWidgetReceiver$onEnabled$1.withLoadingState((TradesWidgetUiState) obj);
    }
}
