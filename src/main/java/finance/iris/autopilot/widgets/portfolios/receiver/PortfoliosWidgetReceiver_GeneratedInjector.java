/*
 * Singleton-component entry point; the receiver base casts the component for its context to this
 * type and calls its one method to fill a PortfoliosWidgetReceiver's fields.
 */
package finance.iris.autopilot.widgets.portfolios.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = PortfoliosWidgetReceiver.class
)
public interface PortfoliosWidgetReceiver_GeneratedInjector {
    void injectPortfoliosWidgetReceiver(PortfoliosWidgetReceiver PortfoliosWidgetReceiver);
}
