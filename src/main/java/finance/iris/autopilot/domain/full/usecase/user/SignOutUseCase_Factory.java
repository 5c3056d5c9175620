/*
 * Builds SignOutUseCase from eleven dependencies: five repositories (background, user,
 * miscellaneous, notification and AppsFlyer), the automated-support logout use case, a
 * DataRefreshCoordinator, the telemetry port, the broker session cookie cache, the in-memory
 * broker session and an IoDispatcher-qualified CoroutineDispatcher. create only stores the
 * providers. Each get() calls all eleven, in field order, and passes the results to newInstance,
 * which forwards them positionally to the constructor. The dispatcher is the last parameter here,
 * while the other dispatcher-taking factories in this package pass it earlier.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository;
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository;
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository;
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort;
import finance.iris.autopilot.domain.full.usecase.automatedSupport.LogoutAutomatedSupportUseCase;
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionCookiesCache;
import finance.iris.autopilot.domain.full.usecase.broker.session.InMemoryBrokerSession;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata covers the final dispatcher parameter only. The other ten dependencies
 * are bound by type.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  /**
   * The fields follow the constructor's parameter order, and get() reads them in that same order.
   */
  private final Provider<BackgroundRepository> backgroundRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AppsFlyerRepository> appsFlyerRepositoryProvider;

  /**
   * This provider supplies another use case rather than a repository. It is resolved on each get()
   * together with the rest.
   */
  private final Provider<LogoutAutomatedSupportUseCase> logoutAutomatedSupportUseCaseProvider;

  /**
   * DataRefreshCoordinator is used without an import, so it must be declared in this same package.
   */
  private final Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider;

  private final Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider;

  /**
   * Together with the in-memory session below, this gives the use case both broker session holders
   * that it receives.
   */
  private final Provider<BrokerSessionCookiesCache> brokerSessionCookiesCacheProvider;

  private final Provider<InMemoryBrokerSession> inMemoryBrokerSessionProvider;

  /**
   * Holds the IoDispatcher-qualified dispatcher, which is passed to the constructor last.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor only assigns fields and calls no provider, so building the factory resolves
   * none of the eleven dependencies.
   */
  private SignOutUseCase_Factory(Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<LogoutAutomatedSupportUseCase> logoutAutomatedSupportUseCaseProvider,
      Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<BrokerSessionCookiesCache> brokerSessionCookiesCacheProvider,
      Provider<InMemoryBrokerSession> inMemoryBrokerSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.appsFlyerRepositoryProvider = appsFlyerRepositoryProvider;
    this.logoutAutomatedSupportUseCaseProvider = logoutAutomatedSupportUseCaseProvider;
    this.dataRefreshCoordinatorProvider = dataRefreshCoordinatorProvider;
    this.mobileSdkTelemetryProvider = mobileSdkTelemetryProvider;
    this.brokerSessionCookiesCacheProvider = brokerSessionCookiesCacheProvider;
    this.inMemoryBrokerSessionProvider = inMemoryBrokerSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SignOutUseCase get() {
    // Calls every provider once, from left to right, and builds a new SignOutUseCase on each call.
    // Whether repositories and session objects are shared between calls depends on the providers
    // given to create.
    return newInstance(backgroundRepositoryProvider.get(), userRepositoryProvider.get(), miscellaneousRepositoryProvider.get(), notificationRepositoryProvider.get(), appsFlyerRepositoryProvider.get(), logoutAutomatedSupportUseCaseProvider.get(), dataRefreshCoordinatorProvider.get(), mobileSdkTelemetryProvider.get(), brokerSessionCookiesCacheProvider.get(), inMemoryBrokerSessionProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes the eleven providers in constructor order. Every call returns a separate factory that
   * holds them.
   */
  public static SignOutUseCase_Factory create(
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<LogoutAutomatedSupportUseCase> logoutAutomatedSupportUseCaseProvider,
      Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<BrokerSessionCookiesCache> brokerSessionCookiesCacheProvider,
      Provider<InMemoryBrokerSession> inMemoryBrokerSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SignOutUseCase_Factory(backgroundRepositoryProvider, userRepositoryProvider, miscellaneousRepositoryProvider, notificationRepositoryProvider, appsFlyerRepositoryProvider, logoutAutomatedSupportUseCaseProvider, dataRefreshCoordinatorProvider, mobileSdkTelemetryProvider, brokerSessionCookiesCacheProvider, inMemoryBrokerSessionProvider, dispatcherProvider);
  }

  /**
   * The argument list matches the constructor position by position. Since no two parameters share
   * a type, passing them in the wrong order fails to compile instead of wiring the wrong
   * dependency.
   */
  public static SignOutUseCase newInstance(BackgroundRepository backgroundRepository,
      UserRepository userRepository, MiscellaneousRepository miscellaneousRepository,
      NotificationRepository notificationRepository,
      AppsFlyerRepository appsFlyerRepository,
      LogoutAutomatedSupportUseCase logoutAutomatedSupportUseCase,
      DataRefreshCoordinator dataRefreshCoordinator, MobileSdkTelemetryPort mobileSdkTelemetry,
      BrokerSessionCookiesCache brokerSessionCookiesCache,
      InMemoryBrokerSession inMemoryBrokerSession, CoroutineDispatcher dispatcher) {
    // All eleven arguments are passed straight through, with no null checks or defaults.
    return new SignOutUseCase(backgroundRepository, userRepository, miscellaneousRepository, notificationRepository, appsFlyerRepository, logoutAutomatedSupportUseCase, dataRefreshCoordinator, mobileSdkTelemetry, brokerSessionCookiesCache, inMemoryBrokerSession, dispatcher);
  }
}
