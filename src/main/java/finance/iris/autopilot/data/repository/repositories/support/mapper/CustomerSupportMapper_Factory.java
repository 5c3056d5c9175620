/*
 * Dagger factory for customer support mappers. Because no scope is recorded, get() constructs a
 * new mapper on every call instead of caching one.
 */
package finance.iris.autopilot.data.repository.repositories.support.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomerSupportMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new CustomerSupportMapper();
  }

  /**
   * Lazy holder: class initialization runs on first access, which creates the one factory
   * instance.
   */
  public static final class InstanceHolder {
    private static final CustomerSupportMapper_Factory INSTANCE = new CustomerSupportMapper_Factory();
  }
}
