/*
 * Produces a new RecordProductAttributionUseCase each time get() is called, resolving a customer
 * support repository and an IO dispatcher from the providers passed to create(). newInstance() is
 * the one place the constructor is invoked, and it takes the two dependencies in the same order as
 * the use case constructor.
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
 * The qualifier entry ties the dispatcher argument to the IoDispatcher binding, and the empty
 * scope marker leaves the binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class RecordProductAttributionUseCase_Factory implements Factory<RecordProductAttributionUseCase> {
  private final Provider<CustomerSupportRepository> customerSupportRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private RecordProductAttributionUseCase_Factory(
      Provider<CustomerSupportRepository> customerSupportRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.customerSupportRepositoryProvider = customerSupportRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RecordProductAttributionUseCase get() {
    // Both providers are queried on every call. Whether the repository or dispatcher is shared
    // between use cases therefore depends on their own bindings, not on this factory.
    return newInstance(customerSupportRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static RecordProductAttributionUseCase_Factory create(
      Provider<CustomerSupportRepository> customerSupportRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RecordProductAttributionUseCase_Factory(customerSupportRepositoryProvider, ioDispatcherProvider);
  }

  public static RecordProductAttributionUseCase newInstance(
      CustomerSupportRepository customerSupportRepository, CoroutineDispatcher ioDispatcher) {
    return new RecordProductAttributionUseCase(customerSupportRepository, ioDispatcher);
  }
}
