/*
 * Installs ConfigModule in Hilt's SingletonComponent by including it in an empty module. Its
 * bindings then become available application-wide.
 */
package finance.iris.autopilot.infrastructure.config.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        ConfigModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ConfigModule.class
)
public final class HiltWrapper_ConfigModule {
}
