/*
 * Supplies GetPortfolioContentUseCase instances to Dagger using an InvestorUpdateRepository and a
 * coroutine dispatcher. create stores a provider for each dependency. A get call reads both
 * providers and forwards the values to newInstance, where the use case constructor runs. With
 * empty scope metadata the factory caches nothing, so each request yields a new use case.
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
 * The named IoDispatcher qualifier selects which dispatcher binding feeds the second provider.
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
public final class GetPortfolioContentUseCase_Factory implements Factory<GetPortfolioContentUseCase> {
  private final Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Called only by create; it keeps the providers and reads neither.
  private GetPortfolioContentUseCase_Factory(
      Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.investorUpdateRepositoryProvider = investorUpdateRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPortfolioContentUseCase get() {
    // A fresh read of each provider per request, followed by delegation to newInstance for
    // construction.
    return newInstance(investorUpdateRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPortfolioContentUseCase_Factory create(
      Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPortfolioContentUseCase_Factory(investorUpdateRepositoryProvider, dispatcherProvider);
  }

  // Lets callers construct the use case from concrete values, repository then dispatcher, without
  // a provider.
  public static GetPortfolioContentUseCase newInstance(
      InvestorUpdateRepository investorUpdateRepository, CoroutineDispatcher dispatcher) {
    return new GetPortfolioContentUseCase(investorUpdateRepository, dispatcher);
  }
}
