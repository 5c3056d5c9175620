/*
 * Creates ConfigModuleManager objects for Dagger through a factory with no dependencies and no
 * recorded scope. The factory is shared through a holder class, while each get() builds a new
 * manager.
 */
package finance.iris.autopilot.infrastructure.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModuleManager_Factory implements Factory<ConfigModuleManager> {
  @Override
  public ConfigModuleManager get() {
    return newInstance();
  }

  public static ConfigModuleManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigModuleManager newInstance() {
    return new ConfigModuleManager();
  }

  /**
   * The holder's field is set up the first time create() reaches it.
   */
  public static final class InstanceHolder {
    static final ConfigModuleManager_Factory INSTANCE = new ConfigModuleManager_Factory();

    private InstanceHolder() {}
  }
}
