/*
 * Singleton-scoped factory for AutopilotSettingsDao. get always throws, which leaves the static
 * method below as the only way to obtain the DAO.
 */
package finance.iris.autopilot.data.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class LocalModule_ProvideAutopilotSettingsDaoFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Hands the database to the module and rejects a null result with a NullPointerException.
   */
  public static finance.iris.autopilot.data.local.dao.AutopilotSettingsDao provideAutopilotSettingsDao(finance.iris.autopilot.data.local.di.LocalModule instance, finance.iris.autopilot.data.local.di.AppDatabase arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAutopilotSettingsDao(arg0));
  }
}
