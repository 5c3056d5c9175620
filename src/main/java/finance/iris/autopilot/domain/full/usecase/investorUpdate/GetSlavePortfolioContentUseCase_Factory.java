/*
 * Provides GetSlavePortfolioContentUseCase objects to Dagger from an InvestorUpdateRepository and
 * a coroutine dispatcher. create captures a provider for each. On every get both providers are
 * queried and the values go to newInstance, the one place that calls the use case constructor. The
 * scope metadata is empty, so the factory holds no instance and each get returns a new object.
 */
package finance.iris.autopilot.domain.full.usecase.investorUpdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.investorUpdate.InvestorUpdateRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Marks the dispatcher dependency as the IoDispatcher-qualified binding rather than any
 * unqualified dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetSlavePortfolioContentUseCase_Factory implements Factory<GetSlavePortfolioContentUseCase> {
  private final Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private so that construction goes through create, which passes both providers through.
  private GetSlavePortfolioContentUseCase_Factory(
      Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.investorUpdateRepositoryProvider = investorUpdateRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSlavePortfolioContentUseCase get() {
    // Dependencies are fetched when a use case is requested, so nothing is resolved while the
    // factory is idle.
    return newInstance(investorUpdateRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSlavePortfolioContentUseCase_Factory create(
      Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSlavePortfolioContentUseCase_Factory(investorUpdateRepositoryProvider, dispatcherProvider);
  }

  // Constructs directly from resolved values in the constructor's order, repository then
  // dispatcher.
  public static GetSlavePortfolioContentUseCase newInstance(
      InvestorUpdateRepository investorUpdateRepository, CoroutineDispatcher dispatcher) {
    return new GetSlavePortfolioContentUseCase(investorUpdateRepository, dispatcher);
  }
}
