/*
 * Produces GetRecurringInvestmentBySettingKeyUseCase objects. The static create method stores a
 * home repository provider and an IO-qualified dispatcher provider. Each get call resolves both
 * providers and passes the values through newInstance to the constructor.
 */
package finance.iris.autopilot.domain.full.usecase.recurringInvestment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetRecurringInvestmentBySettingKeyUseCase_Factory implements Factory<GetRecurringInvestmentBySettingKeyUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private and only keeps the two providers. Neither provider is called until
   * get runs.
   */
  private GetRecurringInvestmentBySettingKeyUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The repository is resolved before the dispatcher. Each call returns a new use case, since this
   * factory caches nothing.
   */
  @Override
  public GetRecurringInvestmentBySettingKeyUseCase get() {
    return newInstance(homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRecurringInvestmentBySettingKeyUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRecurringInvestmentBySettingKeyUseCase_Factory(homeRepositoryProvider, dispatcherProvider);
  }

  /**
   * This method builds the use case directly from a repository and dispatcher the caller already
   * holds, without using the providers.
   */
  public static GetRecurringInvestmentBySettingKeyUseCase newInstance(
      HomeRepository homeRepository, CoroutineDispatcher dispatcher) {
    return new GetRecurringInvestmentBySettingKeyUseCase(homeRepository, dispatcher);
  }
}
