/*
 * Builds DeleteAccountUseCase instances for Dagger from twelve providers. They cover repositories,
 * a telemetry port, broker session caches, a support logout use case, the DataRefreshCoordinator
 * and an I/O dispatcher. create stores the providers, and get resolves all of them and passes the
 * results to newInstance. newInstance calls the use case constructor in the same order. Nothing
 * here is wrapped in a Lazy: the notification repository and the coordinator are both obtained as
 * soon as get() runs.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository;
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository;
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository;
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort;
import finance.iris.autopilot.domain.full.usecase.automatedSupport.LogoutAutomatedSupportUseCase;
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionCookiesCache;
import finance.iris.autopilot.domain.full.usecase.broker.session.InMemoryBrokerSession;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the binding as unscoped, and get() caches nothing. Each request
 * therefore gets a new use case built from whatever the providers return at that moment.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<BackgroundRepository> backgroundRepositoryProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AppsFlyerRepository> appsFlyerRepositoryProvider;

  private final Provider<LogoutAutomatedSupportUseCase> logoutAutomatedSupportUseCaseProvider;

  // This provider is called on every get() rather than its result being held. Whether callers
  // share one coordinator therefore depends on the provider passed to create.
  private final Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider;

  private final Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider;

  private final Provider<BrokerSessionCookiesCache> brokerSessionCookiesCacheProvider;

  private final Provider<InMemoryBrokerSession> inMemoryBrokerSessionProvider;

  // Qualified by IoDispatcher per the metadata above. Here it sits last in the parameter list,
  // matching this use case's constructor, while the coordinator's factory takes its dispatcher
  // first.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // The constructor is private and has no side effects: it only stores the providers, so no
  // repository or session object is built until get().
  private DeleteAccountUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<LogoutAutomatedSupportUseCase> logoutAutomatedSupportUseCaseProvider,
      Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<BrokerSessionCookiesCache> brokerSessionCookiesCacheProvider,
      Provider<InMemoryBrokerSession> inMemoryBrokerSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.appsFlyerRepositoryProvider = appsFlyerRepositoryProvider;
    this.logoutAutomatedSupportUseCaseProvider = logoutAutomatedSupportUseCaseProvider;
    this.dataRefreshCoordinatorProvider = dataRefreshCoordinatorProvider;
    this.mobileSdkTelemetryProvider = mobileSdkTelemetryProvider;
    this.brokerSessionCookiesCacheProvider = brokerSessionCookiesCacheProvider;
    this.inMemoryBrokerSessionProvider = inMemoryBrokerSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Resolves the twelve providers left to right in constructor order. If a provider throws, the
  // remaining calls are skipped and no use case is returned.
  @Override
  public DeleteAccountUseCase get() {
    return newInstance(homeRepositoryProvider.get(), backgroundRepositoryProvider.get(), miscellaneousRepositoryProvider.get(), userRepositoryProvider.get(), notificationRepositoryProvider.get(), appsFlyerRepositoryProvider.get(), logoutAutomatedSupportUseCaseProvider.get(), dataRefreshCoordinatorProvider.get(), mobileSdkTelemetryProvider.get(), brokerSessionCookiesCacheProvider.get(), inMemoryBrokerSessionProvider.get(), dispatcherProvider.get());
  }

  // This is the only way to get this factory. Provider order here must match the constructor,
  // which stores them by position for get().
  public static DeleteAccountUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<LogoutAutomatedSupportUseCase> logoutAutomatedSupportUseCaseProvider,
      Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<BrokerSessionCookiesCache> brokerSessionCookiesCacheProvider,
      Provider<InMemoryBrokerSession> inMemoryBrokerSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteAccountUseCase_Factory(homeRepositoryProvider, backgroundRepositoryProvider, miscellaneousRepositoryProvider, userRepositoryProvider, notificationRepositoryProvider, appsFlyerRepositoryProvider, logoutAutomatedSupportUseCaseProvider, dataRefreshCoordinatorProvider, mobileSdkTelemetryProvider, brokerSessionCookiesCacheProvider, inMemoryBrokerSessionProvider, dispatcherProvider);
  }

  // Builds the use case from ready values without providers, for callers that already hold the
  // instances. get() goes through this method too, so construction stays in one place.
  public static DeleteAccountUseCase newInstance(HomeRepository homeRepository,
      BackgroundRepository backgroundRepository, MiscellaneousRepository miscellaneousRepository,
      UserRepository userRepository, NotificationRepository notificationRepository,
      AppsFlyerRepository appsFlyerRepository,
      LogoutAutomatedSupportUseCase logoutAutomatedSupportUseCase,
      DataRefreshCoordinator dataRefreshCoordinator, MobileSdkTelemetryPort mobileSdkTelemetry,
      BrokerSessionCookiesCache brokerSessionCookiesCache,
      InMemoryBrokerSession inMemoryBrokerSession, CoroutineDispatcher dispatcher) {
    return new DeleteAccountUseCase(homeRepository, backgroundRepository, miscellaneousRepository, userRepository, notificationRepository, appsFlyerRepository, logoutAutomatedSupportUseCase, dataRefreshCoordinator, mobileSdkTelemetry, brokerSessionCookiesCache, inMemoryBrokerSession, dispatcher);
  }
}
