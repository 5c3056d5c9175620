/*
 * Dagger factory for the cache image repository, a singleton-scoped binding that is built from the
 * background repository.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideCacheImageRepositoryFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Forwards the background repository to the module's provider. checkNotNullFromProvides turns a
   * null result into a NullPointerException, so callers never receive null from this binding.
   */
  public static finance.iris.autopilot.domain.base.repository.services.CacheImageRepository provideCacheImageRepository(finance.iris.autopilot.di.AppModule instance, finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCacheImageRepository(arg0));
  }
}
