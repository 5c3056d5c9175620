/*
 * Creates PerformanceModuleManager objects with no constructor arguments; create always returns
 * the same factory from InstanceHolder, yet get constructs a new manager on each call.
 */
package finance.iris.autopilot.infrastructure.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceModuleManager_Factory implements Factory<PerformanceModuleManager> {
  @Override
  public PerformanceModuleManager get() {
    return newInstance();
  }

  public static PerformanceModuleManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerformanceModuleManager newInstance() {
    return new PerformanceModuleManager();
  }

  /**
   * Lazy holder: INSTANCE is built by class initialization the first time create touches it.
   */
  public static final class InstanceHolder {
    static final PerformanceModuleManager_Factory INSTANCE = new PerformanceModuleManager_Factory();

    private InstanceHolder() {}
  }
}
