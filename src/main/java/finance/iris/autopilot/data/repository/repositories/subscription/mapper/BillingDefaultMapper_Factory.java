/*
 * Dagger factory that builds billing default mappers through their no-argument constructor. No
 * scope is recorded, so each get() call returns a new mapper instead of a shared one.
 */
package finance.iris.autopilot.data.repository.repositories.subscription.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillingDefaultMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new BillingDefaultMapper();
  }

  /**
   * Holder idiom: the JVM initializes this nested class, and so builds the single factory
   * instance, only on its first use.
   */
  public static final class InstanceHolder {
    private static final BillingDefaultMapper_Factory INSTANCE = new BillingDefaultMapper_Factory();
  }
}
