/*
 * Builds RetryLastFailedInvoiceUseCase instances for Dagger from a PaymentRepository provider and
 * a CoroutineDispatcher provider. create stores both, and get reads each once per call. get then
 * passes them to newInstance, which calls the constructor, so repeated get calls never share a use
 * case object.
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
 * Unscoped binding: the scope metadata carries no scope. The dispatcher is tied to the
 * IoDispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class RetryLastFailedInvoiceUseCase_Factory implements Factory<RetryLastFailedInvoiceUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RetryLastFailedInvoiceUseCase_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RetryLastFailedInvoiceUseCase get() {
    // Resolves the repository before the dispatcher on every call. Nothing is memoized in this
    // factory.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RetryLastFailedInvoiceUseCase_Factory create(
      Provider<PaymentRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RetryLastFailedInvoiceUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Accepts ready dependencies and calls the constructor, with no provider involved.
   */
  public static RetryLastFailedInvoiceUseCase newInstance(PaymentRepository repository,
      CoroutineDispatcher dispatcher) {
    return new RetryLastFailedInvoiceUseCase(repository, dispatcher);
  }
}
