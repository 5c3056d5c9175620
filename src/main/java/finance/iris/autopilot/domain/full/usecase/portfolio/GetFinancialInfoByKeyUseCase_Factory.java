/*
 * Builds GetFinancialInfoByKeyUseCase objects for Dagger. It combines a portfolio repository, a
 * remote config service and an IoDispatcher-qualified dispatcher. create captures the three
 * providers. Each get call reads them in constructor order and forwards the values to newInstance,
 * so the factory itself holds no use case state.
 */
package finance.iris.autopilot.domain.full.usecase.portfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher parameter carries a qualifier, IoDispatcher. The repository and config
 * service are resolved by type alone.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetFinancialInfoByKeyUseCase_Factory implements Factory<GetFinancialInfoByKeyUseCase> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  /**
   * Supplies the remote config service passed as the second constructor argument.
   */
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetFinancialInfoByKeyUseCase_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetFinancialInfoByKeyUseCase get() {
    // All three providers are read on each call. A failure in an earlier provider prevents the
    // later ones from being read.
    return newInstance(portfolioRepositoryProvider.get(), remoteConfigServiceProvider.get(), dispatcherProvider.get());
  }

  public static GetFinancialInfoByKeyUseCase_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetFinancialInfoByKeyUseCase_Factory(portfolioRepositoryProvider, remoteConfigServiceProvider, dispatcherProvider);
  }

  /**
   * Static constructor call with the same parameter order as get uses.
   */
  public static GetFinancialInfoByKeyUseCase newInstance(PortfolioRepository portfolioRepository,
      RemoteConfigService remoteConfigService, CoroutineDispatcher dispatcher) {
    return new GetFinancialInfoByKeyUseCase(portfolioRepository, remoteConfigService, dispatcher);
  }
}
