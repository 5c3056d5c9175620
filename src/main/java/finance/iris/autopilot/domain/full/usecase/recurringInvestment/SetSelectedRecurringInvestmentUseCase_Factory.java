/*
 * Creates SetSelectedRecurringInvestmentUseCase objects. The static create method keeps a provider
 * for the recurring investments repository and one for the IO-qualified dispatcher. Each get call
 * asks both providers for a value and passes the pair to newInstance, which invokes the
 * constructor.
 */
package finance.iris.autopilot.domain.full.usecase.recurringInvestment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class SetSelectedRecurringInvestmentUseCase_Factory implements Factory<SetSelectedRecurringInvestmentUseCase> {
  private final Provider<RecurringInvestmentsRepository> recurringInvestmentsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor only stores the providers, so building the factory resolves neither
   * dependency.
   */
  private SetSelectedRecurringInvestmentUseCase_Factory(
      Provider<RecurringInvestmentsRepository> recurringInvestmentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.recurringInvestmentsRepositoryProvider = recurringInvestmentsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The repository provider is called first and the dispatcher provider second. If the first
   * throws, the dispatcher is never requested. Each successful call yields a separate use case.
   */
  @Override
  public SetSelectedRecurringInvestmentUseCase get() {
    return newInstance(recurringInvestmentsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * The argument order, repository then dispatcher, matches the constructor and newInstance.
   */
  public static SetSelectedRecurringInvestmentUseCase_Factory create(
      Provider<RecurringInvestmentsRepository> recurringInvestmentsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetSelectedRecurringInvestmentUseCase_Factory(recurringInvestmentsRepositoryProvider, dispatcherProvider);
  }

  /**
   * This method constructs the use case from values that are already resolved, skipping the
   * providers entirely.
   */
  public static SetSelectedRecurringInvestmentUseCase newInstance(
      RecurringInvestmentsRepository recurringInvestmentsRepository, CoroutineDispatcher dispatcher) {
    return new SetSelectedRecurringInvestmentUseCase(recurringInvestmentsRepository, dispatcher);
  }
}
