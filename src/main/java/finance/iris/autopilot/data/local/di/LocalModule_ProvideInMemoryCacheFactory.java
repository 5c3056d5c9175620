/*
 * Factory for the singleton InMemoryCache. Its get method throws on every call.
 */
package finance.iris.autopilot.data.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class LocalModule_ProvideInMemoryCacheFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * The module call takes no arguments, unlike the DAO providers, and a null result makes Dagger's
   * check throw.
   */
  public static finance.iris.autopilot.data.memory.InMemoryCache provideInMemoryCache(finance.iris.autopilot.data.local.di.LocalModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInMemoryCache());
  }
}
