/*
 * Dagger factory for coupon mappers. get() runs the no-argument constructor, so every call yields
 * a separate mapper.
 */
package finance.iris.autopilot.data.repository.repositories.subscription.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new CouponMapper();
  }

  /**
   * Class initialization creates INSTANCE once, lazily, when the holder is first touched.
   */
  public static final class InstanceHolder {
    private static final CouponMapper_Factory INSTANCE = new CouponMapper_Factory();
  }
}
