/*
 * Assembles a LoadCacheUseCase from sixteen dependencies. These are repositories for background
 * work, portfolios, users, RIA and local data; use cases for pilots, discover options, discover
 * and tagged portfolios, traded portfolios, risk filters and analytics registration; remote-config
 * and performance services; a data-refresh coordinator; and a coroutine dispatcher. create stores
 * one provider per dependency, get resolves them all, and newInstance passes them to the
 * constructor in a fixed positional order. Nothing built is kept, so each get yields a new use
 * case.
 */
package finance.iris.autopilot.domain.full.usecase.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase;
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadDiscoverPortfoliosUseCase;
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadTaggedPortfoliosUseCase;
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository;
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository;
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.services.PerformanceService;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;
import finance.iris.autopilot.domain.full.usecase.discover.PreloadRiskFilterUseCase;
import finance.iris.autopilot.domain.full.usecase.pilots.GetAllPilotsUseCase;
import finance.iris.autopilot.domain.full.usecase.traded.GetAllPortfolioTradedUseCase;
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator;
import finance.iris.autopilot.domain.full.usecase.user.RegisterAnalyticsUserFromLocalUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope marks the binding as unscoped. The qualifier metadata records IoDispatcher as a
 * qualifier on one of this binding's dependencies, so the provider passed for that dependency must
 * come from the binding carrying the qualifier, not from an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadCacheUseCase_Factory implements Factory<LoadCacheUseCase> {
  // The order of these sixteen fields matches the parameter order of the constructor, create and
  // newInstance. Adding, removing or reordering a dependency means changing all four lists
  // together.
  private final Provider<BackgroundRepository> backgroundRepositoryProvider;

  private final Provider<GetAllPilotsUseCase> getAllPilotsUseCaseProvider;

  private final Provider<GetDiscoverPageOptionUseCase> discoverPageOptionUseCaseProvider;

  private final Provider<LoadDiscoverPortfoliosUseCase> loadDiscoverPortfolioUseCaseProvider;

  private final Provider<LoadTaggedPortfoliosUseCase> loadTaggedPortfoliosUseCaseProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RiaRepository> riaRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<PerformanceService> performanceServiceProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider;

  private final Provider<GetAllPortfolioTradedUseCase> getAllPortfolioTradedUseCaseProvider;

  private final Provider<PreloadRiskFilterUseCase> preloadRiskFilterUseCaseProvider;

  private final Provider<RegisterAnalyticsUserFromLocalUseCase> registerAnalyticsUserFromLocalUseCaseProvider;

  // Declared and resolved last. It is the only dependency here that is not a domain repository,
  // service or use case.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private, so create is the only way to build the factory. It stores providers without calling
  // them, so no dependency is built until the first get.
  private LoadCacheUseCase_Factory(Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<GetAllPilotsUseCase> getAllPilotsUseCaseProvider,
      Provider<GetDiscoverPageOptionUseCase> discoverPageOptionUseCaseProvider,
      Provider<LoadDiscoverPortfoliosUseCase> loadDiscoverPortfolioUseCaseProvider,
      Provider<LoadTaggedPortfoliosUseCase> loadTaggedPortfoliosUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PerformanceService> performanceServiceProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider,
      Provider<GetAllPortfolioTradedUseCase> getAllPortfolioTradedUseCaseProvider,
      Provider<PreloadRiskFilterUseCase> preloadRiskFilterUseCaseProvider,
      Provider<RegisterAnalyticsUserFromLocalUseCase> registerAnalyticsUserFromLocalUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
    this.getAllPilotsUseCaseProvider = getAllPilotsUseCaseProvider;
    this.discoverPageOptionUseCaseProvider = discoverPageOptionUseCaseProvider;
    this.loadDiscoverPortfolioUseCaseProvider = loadDiscoverPortfolioUseCaseProvider;
    this.loadTaggedPortfoliosUseCaseProvider = loadTaggedPortfoliosUseCaseProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.riaRepositoryProvider = riaRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.dataRefreshCoordinatorProvider = dataRefreshCoordinatorProvider;
    this.getAllPortfolioTradedUseCaseProvider = getAllPortfolioTradedUseCaseProvider;
    this.preloadRiskFilterUseCaseProvider = preloadRiskFilterUseCaseProvider;
    this.registerAnalyticsUserFromLocalUseCaseProvider = registerAnalyticsUserFromLocalUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call resolves every provider again, so two calls give two distinct LoadCacheUseCase
  // objects. For example, if UserRepository's provider is unscoped, each use case gets its own
  // repository. A provider that returns one shared instance gives the same object to both.
  // Providers are resolved left to right, from background repository to dispatcher, and an
  // exception in any of them abandons the whole construction.
  @Override
  public LoadCacheUseCase get() {
    return newInstance(backgroundRepositoryProvider.get(), getAllPilotsUseCaseProvider.get(), discoverPageOptionUseCaseProvider.get(), loadDiscoverPortfolioUseCaseProvider.get(), loadTaggedPortfoliosUseCaseProvider.get(), portfolioRepositoryProvider.get(), userRepositoryProvider.get(), riaRepositoryProvider.get(), remoteConfigServiceProvider.get(), performanceServiceProvider.get(), localRepositoryProvider.get(), dataRefreshCoordinatorProvider.get(), getAllPortfolioTradedUseCaseProvider.get(), preloadRiskFilterUseCaseProvider.get(), registerAnalyticsUserFromLocalUseCaseProvider.get(), dispatcherProvider.get());
  }

  // Static entry point for the component. It validates nothing, so a null provider only fails with
  // a NullPointerException when get calls it.
  public static LoadCacheUseCase_Factory create(
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<GetAllPilotsUseCase> getAllPilotsUseCaseProvider,
      Provider<GetDiscoverPageOptionUseCase> discoverPageOptionUseCaseProvider,
      Provider<LoadDiscoverPortfoliosUseCase> loadDiscoverPortfolioUseCaseProvider,
      Provider<LoadTaggedPortfoliosUseCase> loadTaggedPortfoliosUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PerformanceService> performanceServiceProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider,
      Provider<GetAllPortfolioTradedUseCase> getAllPortfolioTradedUseCaseProvider,
      Provider<PreloadRiskFilterUseCase> preloadRiskFilterUseCaseProvider,
      Provider<RegisterAnalyticsUserFromLocalUseCase> registerAnalyticsUserFromLocalUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadCacheUseCase_Factory(backgroundRepositoryProvider, getAllPilotsUseCaseProvider, discoverPageOptionUseCaseProvider, loadDiscoverPortfolioUseCaseProvider, loadTaggedPortfoliosUseCaseProvider, portfolioRepositoryProvider, userRepositoryProvider, riaRepositoryProvider, remoteConfigServiceProvider, performanceServiceProvider, localRepositoryProvider, dataRefreshCoordinatorProvider, getAllPortfolioTradedUseCaseProvider, preloadRiskFilterUseCaseProvider, registerAnalyticsUserFromLocalUseCaseProvider, dispatcherProvider);
  }

  // Lets a caller that already holds all sixteen objects build the use case directly, skipping
  // providers entirely. Arguments are positional, so they must follow the constructor's order.
  public static LoadCacheUseCase newInstance(BackgroundRepository backgroundRepository,
      GetAllPilotsUseCase getAllPilotsUseCase, GetDiscoverPageOptionUseCase discoverPageOptionUseCase,
      LoadDiscoverPortfoliosUseCase loadDiscoverPortfolioUseCase,
      LoadTaggedPortfoliosUseCase loadTaggedPortfoliosUseCase,
      PortfolioRepository portfolioRepository, UserRepository userRepository,
      RiaRepository riaRepository, RemoteConfigService remoteConfigService,
      PerformanceService performanceService, LocalRepository localRepository,
      DataRefreshCoordinator dataRefreshCoordinator,
      GetAllPortfolioTradedUseCase getAllPortfolioTradedUseCase,
      PreloadRiskFilterUseCase preloadRiskFilterUseCase,
      RegisterAnalyticsUserFromLocalUseCase registerAnalyticsUserFromLocalUseCase,
      CoroutineDispatcher dispatcher) {
    // A new object on every call. This method does no caching or reuse.
    return new LoadCacheUseCase(backgroundRepository, getAllPilotsUseCase, discoverPageOptionUseCase, loadDiscoverPortfolioUseCase, loadTaggedPortfoliosUseCase, portfolioRepository, userRepository, riaRepository, remoteConfigService, performanceService, localRepository, dataRefreshCoordinator, getAllPortfolioTradedUseCase, preloadRiskFilterUseCase, registerAnalyticsUserFromLocalUseCase, dispatcher);
  }
}
