/*
 * Dagger factory for CacheKeysDao in singleton scope. get throws every time, so the static method
 * is the working path.
 */
package finance.iris.autopilot.data.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class LocalModule_ProvideCacheKeysDaoFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Asks the module for the DAO built from the database, and fails fast if that DAO is null.
   */
  public static finance.iris.autopilot.data.local.dao.CacheKeysDao provideCacheKeysDao(finance.iris.autopilot.data.local.di.LocalModule instance, finance.iris.autopilot.data.local.di.AppDatabase arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCacheKeysDao(arg0));
  }
}
