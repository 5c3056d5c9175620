/*
 * Factory for the singleton KeyStoreHelper, whose Context parameter is qualified as the
 * application context. get always throws.
 */
package finance.iris.autopilot.data.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class LocalModule_ProvideKeyStoreHelperFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Builds the helper through the module from the Context it receives, and Dagger's check rejects
   * a null helper.
   */
  public static finance.iris.autopilot.data.local.secure.KeyStoreHelper provideKeyStoreHelper(finance.iris.autopilot.data.local.di.LocalModule instance, android.content.Context arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideKeyStoreHelper(arg0));
  }
}
