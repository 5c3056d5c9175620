/*
 * Installs AnalyticsModule into Hilt's SingletonComponent by including it from an empty wrapper
 * module, so its bindings live in the application-wide component.
 */
package finance.iris.autopilot.infrastructure.analytics.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AnalyticsModule.class
)
@dagger.Module(
    includes = AnalyticsModule.class
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_AnalyticsModule {
}
