/*
 * Singleton-scoped factory for the domain KeystoreManager type. get throws on each call, so only
 * the static method yields a manager.
 */
package finance.iris.autopilot.data.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class LocalModule_ProvideKeystoreManagerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Takes a KeystoreManagerImpl and returns whatever the module hands back as KeystoreManager,
   * after a null check.
   */
  public static finance.iris.autopilot.domain.full.repositories.local.KeystoreManager provideKeystoreManager(finance.iris.autopilot.data.local.di.LocalModule instance, finance.iris.autopilot.data.local.secure.KeystoreManagerImpl arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideKeystoreManager(arg0));
  }
}
