/*
 * Typed Dagger factory that builds AutopilotSettingsMapper through its no-argument constructor,
 * with no dependencies to inject.
 */
package finance.iris.autopilot.data.repository.repositories.autopilotSetting.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutopilotSettingsMapper_Factory implements Factory<AutopilotSettingsMapper> {
  @Override
  public AutopilotSettingsMapper get() {
    // A new mapper comes back on every call, because the empty ScopeMetadata declares no scope
    // that would keep one instance.
    return new AutopilotSettingsMapper();
  }

  /**
   * The JVM initializes this nested class only on first access, so the single shared factory is
   * created lazily.
   */
  public static final class InstanceHolder {
    private static final AutopilotSettingsMapper_Factory INSTANCE = new AutopilotSettingsMapper_Factory();
  }
}
