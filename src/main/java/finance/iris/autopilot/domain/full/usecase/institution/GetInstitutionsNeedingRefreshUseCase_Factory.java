/*
 * Builds GetInstitutionsNeedingRefreshUseCase instances for Dagger from six injected dependencies.
 * The private constructor only stores one Provider per dependency, so nothing is resolved until a
 * use case is requested. Each call to get() resolves every provider at that moment and hands the
 * values to newInstance, which calls the use case constructor directly. Callers reach the factory
 * through the static create method, and code that already holds the resolved objects can call
 * newInstance without any providers.
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository;
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionRefreshCoordinator;
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository;
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;
import finance.iris.autopilot.domain.full.services.CrashlyticsService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty ScopeMetadata names no scope, so this factory keeps no instance and builds a fresh use
 * case on every get(). The qualifier recorded here marks the CoroutineDispatcher dependency as the
 * one bound under IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetInstitutionsNeedingRefreshUseCase_Factory implements Factory<GetInstitutionsNeedingRefreshUseCase> {
  /**
   * Every field below is a Provider rather than a value, so each dependency is looked up again on
   * every get() instead of once when the factory is built.
   */
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<InstitutionRefreshCoordinator> institutionRefreshCoordinatorProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  /**
   * The constructor is private, so the static create method is the only way to build the factory,
   * and it stores the providers exactly as given.
   */
  private GetInstitutionsNeedingRefreshUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<InstitutionRefreshCoordinator> institutionRefreshCoordinatorProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.institutionRefreshCoordinatorProvider = institutionRefreshCoordinatorProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public GetInstitutionsNeedingRefreshUseCase get() {
    // Java evaluates the arguments left to right, so the providers resolve in the order listed
    // here. If one of them throws, the later providers are never asked and no use case is built.
    // The argument order has to match the use case constructor's parameter order.
    return newInstance(institutionConnectRepositoryProvider.get(), institutionRefreshCoordinatorProvider.get(), miscellaneousRepositoryProvider.get(), portfolioRepositoryProvider.get(), dispatcherProvider.get(), crashlyticsServiceProvider.get());
  }

  /**
   * This is the static entry point that wires the six providers into a new factory, with no
   * validation or caching.
   */
  public static GetInstitutionsNeedingRefreshUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<InstitutionRefreshCoordinator> institutionRefreshCoordinatorProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new GetInstitutionsNeedingRefreshUseCase_Factory(institutionConnectRepositoryProvider, institutionRefreshCoordinatorProvider, miscellaneousRepositoryProvider, portfolioRepositoryProvider, dispatcherProvider, crashlyticsServiceProvider);
  }

  /**
   * This builds the use case straight from already resolved dependencies, in the same parameter
   * order as get() uses, so tests or manual wiring can skip the providers.
   */
  public static GetInstitutionsNeedingRefreshUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository,
      InstitutionRefreshCoordinator institutionRefreshCoordinator,
      MiscellaneousRepository miscellaneousRepository, PortfolioRepository portfolioRepository,
      CoroutineDispatcher dispatcher, CrashlyticsService crashlyticsService) {
    return new GetInstitutionsNeedingRefreshUseCase(institutionConnectRepository, institutionRefreshCoordinator, miscellaneousRepository, portfolioRepository, dispatcher, crashlyticsService);
  }
}
