/*
 * Builds GetAllFinancialInfoUseCase objects for Dagger. It uses a portfolio repository, an
 * institution refresh coordinator, a remote config service and an IoDispatcher-qualified
 * dispatcher. create keeps the four providers. Each get call queries every one and passes the
 * results to newInstance, which returns a new use case each time.
 */
package finance.iris.autopilot.domain.full.usecase.portfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.institution.InstitutionRefreshCoordinator;
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier entry means the dispatcher parameter is the binding marked IoDispatcher. The other
 * three dependencies are unqualified.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetAllFinancialInfoUseCase_Factory implements Factory<GetAllFinancialInfoUseCase> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  /**
   * Provider of the institution refresh coordinator handed to the use case. It is read once per
   * get call.
   */
  private final Provider<InstitutionRefreshCoordinator> institutionRefreshCoordinatorProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private; reached only through create.
   */
  private GetAllFinancialInfoUseCase_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<InstitutionRefreshCoordinator> institutionRefreshCoordinatorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.institutionRefreshCoordinatorProvider = institutionRefreshCoordinatorProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAllFinancialInfoUseCase get() {
    // Evaluates the four providers left to right in constructor order, then builds the use case.
    return newInstance(portfolioRepositoryProvider.get(), institutionRefreshCoordinatorProvider.get(), remoteConfigServiceProvider.get(), dispatcherProvider.get());
  }

  public static GetAllFinancialInfoUseCase_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<InstitutionRefreshCoordinator> institutionRefreshCoordinatorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAllFinancialInfoUseCase_Factory(portfolioRepositoryProvider, institutionRefreshCoordinatorProvider, remoteConfigServiceProvider, dispatcherProvider);
  }

  /**
   * Static builder that skips the providers entirely. It is useful when the caller already owns
   * the four dependencies.
   */
  public static GetAllFinancialInfoUseCase newInstance(PortfolioRepository portfolioRepository,
      InstitutionRefreshCoordinator institutionRefreshCoordinator,
      RemoteConfigService remoteConfigService, CoroutineDispatcher dispatcher) {
    return new GetAllFinancialInfoUseCase(portfolioRepository, institutionRefreshCoordinator, remoteConfigService, dispatcher);
  }
}
