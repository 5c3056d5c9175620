/*
 * Dagger factory for PaymentRepositoryImpl. The dependency graph requests the repository through
 * get(), and the factory keeps no state or providers.
 */
package finance.iris.autopilot.data.repository.repositories.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  @Override
  public PaymentRepositoryImpl get() {
    throw null;
  }
}
