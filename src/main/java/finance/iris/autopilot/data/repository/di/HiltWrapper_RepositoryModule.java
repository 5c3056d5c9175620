/*
 * Hilt wrapper module that pulls RepositoryModule into the SingletonComponent, so its bindings
 * live for the whole application graph.
 */
package finance.iris.autopilot.data.repository.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        RepositoryModule.class
    }
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
        topLevelClass = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {

}
