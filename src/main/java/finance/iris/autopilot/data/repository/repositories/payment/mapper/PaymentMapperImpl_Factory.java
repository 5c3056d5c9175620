/*
 * Dagger factory for PaymentMapperImpl, which has no constructor dependencies, so one shared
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
public final class PaymentMapperImpl_Factory implements Factory<PaymentMapperImpl> {
  @Override
  public PaymentMapperImpl get() {
    return new PaymentMapperImpl();
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder: this class is initialized, and the factory created, only on first access to
     * INSTANCE.
     */
    static final PaymentMapperImpl_Factory INSTANCE = new PaymentMapperImpl_Factory();
  }
}
