/*
 * A singleton-component entry point through which the receiver's base class has Hilt inject a
 * TradesWidgetReceiver. It is reached by casting the generated component for the broadcast's
 * context.
 */
package finance.iris.autopilot.widgets.trade.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TradesWidgetReceiver.class)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface TradesWidgetReceiver_GeneratedInjector {
    void injectTradesWidgetReceiver(TradesWidgetReceiver tradesWidgetReceiver);
}
