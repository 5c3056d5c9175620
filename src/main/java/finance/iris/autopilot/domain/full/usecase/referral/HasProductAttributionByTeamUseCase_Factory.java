/*
 * Builds HasProductAttributionByTeamUseCase objects for the dependency graph from two providers,
 * one for the customer support repository and one for the IO dispatcher. create() wraps the
 * providers, get() resolves both and hands them to newInstance(), and newInstance() calls the use
 * case constructor. Nothing is cached, so every get() returns a new use case.
 */
package finance.iris.autopilot.domain.full.usecase.referral;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.support.CustomerSupportRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so the binding is unscoped. The qualifier entry marks the dispatcher
 * parameter as the one bound under IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class HasProductAttributionByTeamUseCase_Factory implements Factory<HasProductAttributionByTeamUseCase> {
  private final Provider<CustomerSupportRepository> customerSupportRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private HasProductAttributionByTeamUseCase_Factory(
      Provider<CustomerSupportRepository> customerSupportRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.customerSupportRepositoryProvider = customerSupportRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HasProductAttributionByTeamUseCase get() {
    // Providers are resolved left to right, the repository before the dispatcher. If either one
    // throws, no use case is built.
    return newInstance(customerSupportRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static HasProductAttributionByTeamUseCase_Factory create(
      Provider<CustomerSupportRepository> customerSupportRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HasProductAttributionByTeamUseCase_Factory(customerSupportRepositoryProvider, ioDispatcherProvider);
  }

  public static HasProductAttributionByTeamUseCase newInstance(
      CustomerSupportRepository customerSupportRepository, CoroutineDispatcher ioDispatcher) {
    return new HasProductAttributionByTeamUseCase(customerSupportRepository, ioDispatcher);
  }
}
