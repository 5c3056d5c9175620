/*
 * Dagger Factory that builds a fresh DisclaimerMapperImpl, which needs no inputs, on every get();
 * the empty scope metadata marks it unscoped.
 */
package finance.iris.autopilot.data.repository.repositories.disclaimer.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisclaimerMapperImpl_Factory implements Factory<DisclaimerMapperImpl> {
  @Override
  public DisclaimerMapperImpl get() {
    return new DisclaimerMapperImpl();
  }

  /**
   * Holds one shared factory, created when this nested class is first initialized.
   */
  public static final class InstanceHolder {
    private static final DisclaimerMapperImpl_Factory INSTANCE = new DisclaimerMapperImpl_Factory();
  }
}
