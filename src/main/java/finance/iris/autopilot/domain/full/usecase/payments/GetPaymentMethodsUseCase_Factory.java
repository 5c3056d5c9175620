/*
 * Assembles GetPaymentMethodsUseCase objects for Dagger from three providers: payments,
 * subscriptions and a CoroutineDispatcher. create keeps the providers as they are. get resolves
 * all three in constructor order and delegates to newInstance. newInstance calls the constructor,
 * so each get yields a separate use case built from whatever the providers return at that moment.
 */
package finance.iris.autopilot.domain.full.usecase.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.payment.PaymentRepository;
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so each injection point gets its own instance. IoDispatcher is the only
 * qualifier listed.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetPaymentMethodsUseCase_Factory implements Factory<GetPaymentMethodsUseCase> {
  /**
   * Feeds the first constructor argument, the payment repository.
   */
  private final Provider<PaymentRepository> repositoryProvider;

  /**
   * Feeds the second constructor argument, kept separate so subscription data comes from its own
   * binding.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetPaymentMethodsUseCase_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    // Three provider reads per call. The argument order must stay aligned with newInstance and the
    // use case constructor.
    return newInstance(repositoryProvider.get(), subscriptionRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point used to build the factory, since the constructor is private.
   */
  public static GetPaymentMethodsUseCase_Factory create(
      Provider<PaymentRepository> repositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPaymentMethodsUseCase_Factory(repositoryProvider, subscriptionRepositoryProvider, dispatcherProvider);
  }

  public static GetPaymentMethodsUseCase newInstance(PaymentRepository repository,
      SubscriptionRepository subscriptionRepository, CoroutineDispatcher dispatcher) {
    // Builds directly from resolved dependencies without consulting any provider.
    return new GetPaymentMethodsUseCase(repository, subscriptionRepository, dispatcher);
  }
}
