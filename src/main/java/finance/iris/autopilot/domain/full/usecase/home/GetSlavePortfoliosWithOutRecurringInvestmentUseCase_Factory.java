/*
 * Makes GetSlavePortfoliosWithOutRecurringInvestmentUseCase instances from a home repository
 * provider and a coroutine dispatcher provider. The factory only defers work: create() stores the
 * providers, get() resolves them, and newInstance() passes them straight to the use case
 * constructor. All of the use case's behaviour lies in its own class.
 */
package finance.iris.autopilot.domain.full.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata ties the dispatcher to the IoDispatcher binding, and no scope is
 * declared.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetSlavePortfoliosWithOutRecurringInvestmentUseCase_Factory implements Factory<GetSlavePortfoliosWithOutRecurringInvestmentUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers only and resolves nothing.
   */
  private GetSlavePortfoliosWithOutRecurringInvestmentUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSlavePortfoliosWithOutRecurringInvestmentUseCase get() {
    // Resolves the repository, then the dispatcher, and builds a fresh use case each time.
    return newInstance(homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSlavePortfoliosWithOutRecurringInvestmentUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSlavePortfoliosWithOutRecurringInvestmentUseCase_Factory(homeRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case statically, without providers.
   */
  public static GetSlavePortfoliosWithOutRecurringInvestmentUseCase newInstance(
      HomeRepository homeRepository, CoroutineDispatcher dispatcher) {
    return new GetSlavePortfoliosWithOutRecurringInvestmentUseCase(homeRepository, dispatcher);
  }
}
