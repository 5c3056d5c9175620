/*
 * Singleton-scoped factory for SharedRealmHelper. Its input is a CacheDao, so the cache DAO has to
 * be provided first. get always throws.
 */
package finance.iris.autopilot.data.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class LocalModule_ProvideSharedRealmHelperFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Hands the CacheDao to the module, and throws if the helper comes back null.
   */
  public static finance.iris.autopilot.data.local.cache.SharedRealmHelper provideSharedRealmHelper(finance.iris.autopilot.data.local.di.LocalModule instance, finance.iris.autopilot.data.local.dao.CacheDao arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSharedRealmHelper(arg0));
  }
}
