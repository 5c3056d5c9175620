/*
 * Produces AttachPaymentMethodToSubscriptionUseCase instances for Dagger from a PaymentRepository
 * provider and a CoroutineDispatcher provider. create only stores the providers. get resolves both
 * each time it runs and hands them to newInstance, which invokes the constructor, so every request
 * gets a fresh use case.
 */
package finance.iris.autopilot.domain.full.usecase.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.payment.PaymentRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope marker means Dagger keeps no single instance. The IoDispatcher qualifier recorded
 * here is the one attached to the dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class AttachPaymentMethodToSubscriptionUseCase_Factory implements Factory<AttachPaymentMethodToSubscriptionUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private AttachPaymentMethodToSubscriptionUseCase_Factory(
      Provider<PaymentRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AttachPaymentMethodToSubscriptionUseCase get() {
    // Provider lookups happen here, not in create, so the dependencies are resolved lazily on
    // first use.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AttachPaymentMethodToSubscriptionUseCase_Factory create(
      Provider<PaymentRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AttachPaymentMethodToSubscriptionUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Constructor shortcut that needs no providers, taking the repository first and the dispatcher
   * second.
   */
  public static AttachPaymentMethodToSubscriptionUseCase newInstance(PaymentRepository repository,
      CoroutineDispatcher dispatcher) {
    return new AttachPaymentMethodToSubscriptionUseCase(repository, dispatcher);
  }
}
