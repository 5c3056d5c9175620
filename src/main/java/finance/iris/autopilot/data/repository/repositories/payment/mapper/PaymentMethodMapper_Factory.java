/*
 * Dagger factory for PaymentMethodMapper, which needs no constructor arguments, so one shared
 * factory instance can serve every request.
 */
package finance.iris.autopilot.data.repository.repositories.payment.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentMethodMapper_Factory implements Factory<PaymentMethodMapper> {
  @Override
  public PaymentMethodMapper get() {
    // Every call builds a separate mapper, so callers never share one through this factory.
    return new PaymentMethodMapper();
  }

  public static final class InstanceHolder {
    static final PaymentMethodMapper_Factory INSTANCE = new PaymentMethodMapper_Factory();
  }
}
