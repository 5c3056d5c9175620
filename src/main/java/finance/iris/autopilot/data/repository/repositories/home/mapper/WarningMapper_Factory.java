/*
 * Dagger Factory that builds a new WarningMapper with no inputs on every get(), and records no
 * scope or qualifier.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarningMapper_Factory implements Factory<WarningMapper> {
  @Override
  public WarningMapper get() {
    return new WarningMapper();
  }

  /**
   * Keeps a single factory instance, made when this holder is first initialized.
   */
  public static final class InstanceHolder {
    private static final WarningMapper_Factory INSTANCE = new WarningMapper_Factory();
  }
}
