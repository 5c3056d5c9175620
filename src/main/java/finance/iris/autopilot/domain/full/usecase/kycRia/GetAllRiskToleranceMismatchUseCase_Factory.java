/*
 * Builds GetAllRiskToleranceMismatchUseCase from the home repository, two other use cases
 * (GetUserKycUseCase and FetchPortfolioUseCase) and the IoDispatcher-qualified dispatcher. Because
 * it depends on use cases rather than only on repositories, resolving it through get() also
 * constructs those use cases through their own providers. create() stores the four providers, and
 * get() reads them in order and forwards to newInstance, which calls the constructor.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase;
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetAllRiskToleranceMismatchUseCase_Factory implements Factory<GetAllRiskToleranceMismatchUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<GetUserKycUseCase> getUserKycUseCaseProvider;

  private final Provider<FetchPortfolioUseCase> fetchPortfolioUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAllRiskToleranceMismatchUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetUserKycUseCase> getUserKycUseCaseProvider,
      Provider<FetchPortfolioUseCase> fetchPortfolioUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.getUserKycUseCaseProvider = getUserKycUseCaseProvider;
    this.fetchPortfolioUseCaseProvider = fetchPortfolioUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAllRiskToleranceMismatchUseCase get() {
    // Every provider is asked anew on each call, so if those providers are unscoped, the nested
    // GetUserKycUseCase and FetchPortfolioUseCase are also fresh for each use case built.
    return newInstance(homeRepositoryProvider.get(), getUserKycUseCaseProvider.get(), fetchPortfolioUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetAllRiskToleranceMismatchUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetUserKycUseCase> getUserKycUseCaseProvider,
      Provider<FetchPortfolioUseCase> fetchPortfolioUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAllRiskToleranceMismatchUseCase_Factory(homeRepositoryProvider, getUserKycUseCaseProvider, fetchPortfolioUseCaseProvider, dispatcherProvider);
  }

  /**
   * The short parameter names carry no meaning of their own; only position matters, and it matches
   * the order used in get() and in the constructor.
   */
  public static GetAllRiskToleranceMismatchUseCase newInstance(HomeRepository repository,
      GetUserKycUseCase gukuc, FetchPortfolioUseCase fpuc, CoroutineDispatcher dispatcher) {
    return new GetAllRiskToleranceMismatchUseCase(repository, gukuc, fpuc, dispatcher);
  }
}
