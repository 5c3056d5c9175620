/*
 * Dagger factory for PaymentResponseMapper, which has no dependencies, so a single shared factory
 * instance can handle every request.
 */
package finance.iris.autopilot.data.repository.repositories.payment.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentResponseMapper_Factory implements Factory<PaymentResponseMapper> {
  @Override
  public PaymentResponseMapper get() {
    return new PaymentResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder: this class is initialized, and the factory created, only on first access to
     * INSTANCE, so there is one instance per class loader.
     */
    static final PaymentResponseMapper_Factory INSTANCE = new PaymentResponseMapper_Factory();
  }
}
