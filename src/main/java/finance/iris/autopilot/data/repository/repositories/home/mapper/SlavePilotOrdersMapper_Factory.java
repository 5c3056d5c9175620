/*
 * Dagger Factory that builds a new SlavePilotOrdersMapper on every get(); the mapper has no inputs
 * and no scope, so instances are never reused through it.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlavePilotOrdersMapper_Factory implements Factory<SlavePilotOrdersMapper> {
  @Override
  public SlavePilotOrdersMapper get() {
    return new SlavePilotOrdersMapper();
  }

  /**
   * One shared factory, created when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    private static final SlavePilotOrdersMapper_Factory INSTANCE = new SlavePilotOrdersMapper_Factory();
  }
}
