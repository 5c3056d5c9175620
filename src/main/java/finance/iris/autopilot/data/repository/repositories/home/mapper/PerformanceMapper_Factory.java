/*
 * Dagger Factory that builds a new PerformanceMapper on each get(); the mapper needs no inputs and
 * is unscoped, so each call yields a distinct object.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceMapper_Factory implements Factory<PerformanceMapper> {
  @Override
  public PerformanceMapper get() {
    return new PerformanceMapper();
  }

  /**
   * Single factory instance, created when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    private static final PerformanceMapper_Factory INSTANCE = new PerformanceMapper_Factory();
  }
}
