/*
 * Supplies ValidateCredentialsWebBackendUseCase, which depends on seven collaborators plus the
 * IoDispatcher-qualified dispatcher: repositories for institution connections, background work,
 * miscellaneous data, portfolio, home and user, and a RemoteConfigService. create stores all eight
 * providers. get resolves them in declared order and hands them to newInstance. This is the only
 * factory in the package whose binding carries Singleton scope, although the factory's own get
 * still constructs a new object on every call.
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository;
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository;
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository;
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton entry is metadata for the component. The caching that makes one shared instance is
 * not done by this class, because get below always calls newInstance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class ValidateCredentialsWebBackendUseCase_Factory implements Factory<ValidateCredentialsWebBackendUseCase> {
  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<BackgroundRepository> backgroundRepositoryProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * As in the other factories, this provider is expected to yield the dispatcher bound under the
   * IoDispatcher qualifier recorded above.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ValidateCredentialsWebBackendUseCase_Factory(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Eight providers are resolved left to right, from institutionConnectRepositoryProvider through
   * dispatcherProvider. An exception from any of them aborts construction before the later ones
   * are queried.
   */
  @Override
  public ValidateCredentialsWebBackendUseCase get() {
    return newInstance(institutionConnectRepositoryProvider.get(), backgroundRepositoryProvider.get(), miscellaneousRepositoryProvider.get(), portfolioRepositoryProvider.get(), remoteConfigServiceProvider.get(), homeRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers. Adding a dependency means extending this signature, the
   * constructor, the fields, get and newInstance in the same positional order.
   */
  public static ValidateCredentialsWebBackendUseCase_Factory create(
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ValidateCredentialsWebBackendUseCase_Factory(institutionConnectRepositoryProvider, backgroundRepositoryProvider, miscellaneousRepositoryProvider, portfolioRepositoryProvider, remoteConfigServiceProvider, homeRepositoryProvider, userRepositoryProvider, dispatcherProvider);
  }

  /**
   * The parameter list mirrors the ValidateCredentialsWebBackendUseCase constructor exactly. Each
   * parameter has its own type, so a misordered call is a compile error rather than a runtime
   * mix-up.
   */
  public static ValidateCredentialsWebBackendUseCase newInstance(
      InstitutionConnectRepository institutionConnectRepository,
      BackgroundRepository backgroundRepository, MiscellaneousRepository miscellaneousRepository,
      PortfolioRepository portfolioRepository, RemoteConfigService remoteConfigService,
      HomeRepository homeRepository, UserRepository userRepository, CoroutineDispatcher dispatcher) {
    return new ValidateCredentialsWebBackendUseCase(institutionConnectRepository, backgroundRepository, miscellaneousRepository, portfolioRepository, remoteConfigService, homeRepository, userRepository, dispatcher);
  }
}
