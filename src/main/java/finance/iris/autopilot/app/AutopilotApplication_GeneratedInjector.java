/*
 * Hilt entry point, installed in the singleton component, whose one method fills the injected
 * fields of an AutopilotApplication.
 */
package finance.iris.autopilot.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = AutopilotApplication.class)
@GeneratedEntryPoint
public interface AutopilotApplication_GeneratedInjector {
    void injectAutopilotApplication(AutopilotApplication autopilotApplication);
}
