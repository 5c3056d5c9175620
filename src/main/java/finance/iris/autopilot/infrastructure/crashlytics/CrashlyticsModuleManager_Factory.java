/*
 * Creates CrashlyticsModuleManager objects for Dagger through a factory with no dependencies and
 * no recorded scope. create() shares one factory held in the holder class, and get() constructs a
 * fresh manager each time.
 */
package finance.iris.autopilot.infrastructure.crashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsModuleManager_Factory implements Factory<CrashlyticsModuleManager> {
  @Override
  public CrashlyticsModuleManager get() {
    return newInstance();
  }

  public static CrashlyticsModuleManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsModuleManager newInstance() {
    return new CrashlyticsModuleManager();
  }

  public static final class InstanceHolder {
    static final CrashlyticsModuleManager_Factory INSTANCE = new CrashlyticsModuleManager_Factory();

    private InstanceHolder() {}
  }
}
