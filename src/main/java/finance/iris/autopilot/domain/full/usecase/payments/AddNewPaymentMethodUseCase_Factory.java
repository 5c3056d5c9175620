/*
 * Creates AddNewPaymentMethodUseCase objects for Dagger from a PaymentRepository provider and a
 * CoroutineDispatcher provider. get pulls one value from each provider and forwards them to
 * newInstance. newInstance calls the constructor, so no use case instance is ever reused.
 */
package finance.iris.autopilot.domain.full.usecase.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.payment.PaymentRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class AddNewPaymentMethodUseCase_Factory implements Factory<AddNewPaymentMethodUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private AddNewPaymentMethodUseCase_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddNewPaymentMethodUseCase get() {
    // Both providers are queried afresh per call. Whether the repository is shared depends on that
    // provider's binding, not on this factory.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AddNewPaymentMethodUseCase_Factory create(
      Provider<PaymentRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddNewPaymentMethodUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Skips the providers and constructs the use case straight from the given repository and
   * dispatcher.
   */
  public static AddNewPaymentMethodUseCase newInstance(PaymentRepository repository,
      CoroutineDispatcher dispatcher) {
    return new AddNewPaymentMethodUseCase(repository, dispatcher);
  }
}
