/*
 * Supplies ValidatePhoneCodeMFAUseCase instances, which need the widest set of dependencies among
 * these factories. There are eleven in all: the MFA contact repository, the login
 * automated-support and cache use cases, AppsFlyer, user, notification, portfolio, Ria and
 * background repositories, telemetry and a dispatcher. create stores one provider for each. Each
 * get call resolves all eleven and forwards them through newInstance to the constructor, and no
 * result is cached. Adding or removing a dependency means changing the fields, the private
 * constructor, create, get and newInstance together, keeping one shared order.
 */
package finance.iris.autopilot.domain.full.usecase.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository;
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository;
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository;
import finance.iris.autopilot.domain.full.repositories.mfaContact.MFAContactRepository;
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository;
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort;
import finance.iris.autopilot.domain.full.usecase.automatedSupport.LoginAutomatedSupportUseCase;
import finance.iris.autopilot.domain.full.usecase.cache.LoadCacheUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded. The listed IoDispatcher qualifier applies to one of the requested
 * bindings; dispatcherProvider is the only provider typed as CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class ValidatePhoneCodeMFAUseCase_Factory implements Factory<ValidatePhoneCodeMFAUseCase> {
  /**
   * This is the MFAContactRepository binding, passed to the constructor as its first argument,
   * named repository.
   */
  private final Provider<MFAContactRepository> repositoryProvider;

  /**
   * Supplies another use case, so its own dependencies are built as well whenever get runs.
   */
  private final Provider<LoginAutomatedSupportUseCase> loginAutomatedSupportUseCaseProvider;

  private final Provider<LoadCacheUseCase> loadCacheUseCaseProvider;

  private final Provider<AppsFlyerRepository> appsFlyerRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  /**
   * Holds the RiaRepository binding. It reaches the constructor in the eighth position, as
   * kycRiaRepository.
   */
  private final Provider<RiaRepository> kycRiaRepositoryProvider;

  private final Provider<BackgroundRepository> backgroundRepositoryProvider;

  private final Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider;

  /**
   * The dispatcher comes last in every parameter list here, matching the constructor's final
   * parameter.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances exist only through create. The eleven assignments below simply keep each
   * provider for later resolution.
   */
  private ValidatePhoneCodeMFAUseCase_Factory(Provider<MFAContactRepository> repositoryProvider,
      Provider<LoginAutomatedSupportUseCase> loginAutomatedSupportUseCaseProvider,
      Provider<LoadCacheUseCase> loadCacheUseCaseProvider,
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<RiaRepository> kycRiaRepositoryProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginAutomatedSupportUseCaseProvider = loginAutomatedSupportUseCaseProvider;
    this.loadCacheUseCaseProvider = loadCacheUseCaseProvider;
    this.appsFlyerRepositoryProvider = appsFlyerRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.kycRiaRepositoryProvider = kycRiaRepositoryProvider;
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
    this.mobileSdkTelemetryProvider = mobileSdkTelemetryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ValidatePhoneCodeMFAUseCase get() {
    // The eleven providers are asked left to right, from the MFA contact repository to the
    // dispatcher. A failure partway through leaves the earlier dependencies requested and the
    // later ones untouched, and no use case is returned.
    return newInstance(repositoryProvider.get(), loginAutomatedSupportUseCaseProvider.get(), loadCacheUseCaseProvider.get(), appsFlyerRepositoryProvider.get(), userRepositoryProvider.get(), notificationRepositoryProvider.get(), portfolioRepositoryProvider.get(), kycRiaRepositoryProvider.get(), backgroundRepositoryProvider.get(), mobileSdkTelemetryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point taking the providers in constructor order. It resolves none of them, so
   * cost and failures are deferred until get.
   */
  public static ValidatePhoneCodeMFAUseCase_Factory create(
      Provider<MFAContactRepository> repositoryProvider,
      Provider<LoginAutomatedSupportUseCase> loginAutomatedSupportUseCaseProvider,
      Provider<LoadCacheUseCase> loadCacheUseCaseProvider,
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<RiaRepository> kycRiaRepositoryProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ValidatePhoneCodeMFAUseCase_Factory(repositoryProvider, loginAutomatedSupportUseCaseProvider, loadCacheUseCaseProvider, appsFlyerRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider, portfolioRepositoryProvider, kycRiaRepositoryProvider, backgroundRepositoryProvider, mobileSdkTelemetryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from eleven resolved dependencies. All eleven types differ, so a
   * misordered argument fails to compile. Still, any change to the constructor must be mirrored
   * here and in get.
   */
  public static ValidatePhoneCodeMFAUseCase newInstance(MFAContactRepository repository,
      LoginAutomatedSupportUseCase loginAutomatedSupportUseCase,
      LoadCacheUseCase loadCacheUseCase, AppsFlyerRepository appsFlyerRepository,
      UserRepository userRepository, NotificationRepository notificationRepository,
      PortfolioRepository portfolioRepository, RiaRepository kycRiaRepository,
      BackgroundRepository backgroundRepository, MobileSdkTelemetryPort mobileSdkTelemetry,
      CoroutineDispatcher dispatcher) {
    return new ValidatePhoneCodeMFAUseCase(repository, loginAutomatedSupportUseCase, loadCacheUseCase, appsFlyerRepository, userRepository, notificationRepository, portfolioRepository, kycRiaRepository, backgroundRepository, mobileSdkTelemetry, dispatcher);
  }
}
