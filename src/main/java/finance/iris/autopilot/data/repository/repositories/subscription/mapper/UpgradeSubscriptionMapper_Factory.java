/*
 * Dagger factory for upgrade-subscription mappers. get() calls the no-argument constructor each
 * time, so an unscoped binding gives every injection site its own mapper.
 */
package finance.iris.autopilot.data.repository.repositories.subscription.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpgradeSubscriptionMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new UpgradeSubscriptionMapper();
  }

  /**
   * The JVM builds INSTANCE exactly once, when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    private static final UpgradeSubscriptionMapper_Factory INSTANCE = new UpgradeSubscriptionMapper_Factory();
  }
}
