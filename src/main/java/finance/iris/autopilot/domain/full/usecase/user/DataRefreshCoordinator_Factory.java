/*
 * Builds DataRefreshCoordinator instances for Dagger from fifteen providers: a coroutine
 * dispatcher, repositories, a remote config service and several use cases. create stores the
 * providers in a new factory. get resolves each of them and hands the results to newInstance,
 * which calls the coordinator's constructor with the values in the same order. Every dependency
 * but one is resolved when get() runs; the notification repository is passed as a Lazy, so it is
 * fetched only when the coordinator first asks for it. The factory holds no state besides its
 * providers, so one instance can serve any number of get() calls.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository;
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository;
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository;
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;
import finance.iris.autopilot.domain.full.repositories.rewards.FriendsContactsRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;
import finance.iris.autopilot.domain.full.usecase.institution.ValidateCredentialsWebBackendUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.GetAllRiskToleranceMismatchUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase;
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUserKycUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope here only describes the binding. get() caches nothing and builds a new
 * coordinator on each call, so any single-instance behaviour depends on how the holder of this
 * factory uses it.
 */
@ScopeMetadata("javax.inject.Singleton")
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
public final class DataRefreshCoordinator_Factory implements Factory<DataRefreshCoordinator> {
  // The IoDispatcher qualifier metadata means the dispatcher injected here is the one bound under
  // that qualifier, not just any CoroutineDispatcher. It is the coordinator's first constructor
  // argument.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserEngagementRepository> userEngagementRepositoryProvider;

  private final Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  // get() never calls this provider directly; it wraps it in DoubleCheck.lazy. The repository is
  // then requested on the first Lazy.get(), and that same instance is returned afterwards. A fresh
  // Lazy is made on each get() call, so two coordinators built by this factory each resolve the
  // repository separately.
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<FriendsContactsRepository> friendsContactsRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<GetSubscriptionsUseCase> subscriptionsUseCaseProvider;

  private final Provider<GetUserKycUseCase> getUserKycUseCaseProvider;

  private final Provider<GetInstitutionConnectedWithKycUseCase> institutionConnectedKycProvider;

  private final Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider;

  private final Provider<GetAllRiskToleranceMismatchUseCase> getAllRiskToleranceMismatchUseCaseProvider;

  private final Provider<ValidateCredentialsWebBackendUseCase> validateCredentialsWebBackendUseCaseProvider;

  // The constructor is private, so create is the only way to obtain a factory. It only stores the
  // providers and calls none of them, so no dependency is built until get() runs.
  private DataRefreshCoordinator_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<FriendsContactsRepository> friendsContactsRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<GetSubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<GetUserKycUseCase> getUserKycUseCaseProvider,
      Provider<GetInstitutionConnectedWithKycUseCase> institutionConnectedKycProvider,
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<GetAllRiskToleranceMismatchUseCase> getAllRiskToleranceMismatchUseCaseProvider,
      Provider<ValidateCredentialsWebBackendUseCase> validateCredentialsWebBackendUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userEngagementRepositoryProvider = userEngagementRepositoryProvider;
    this.institutionConnectRepositoryProvider = institutionConnectRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.friendsContactsRepositoryProvider = friendsContactsRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.subscriptionsUseCaseProvider = subscriptionsUseCaseProvider;
    this.getUserKycUseCaseProvider = getUserKycUseCaseProvider;
    this.institutionConnectedKycProvider = institutionConnectedKycProvider;
    this.approvalSettingRepositoryProvider = approvalSettingRepositoryProvider;
    this.getAllRiskToleranceMismatchUseCaseProvider = getAllRiskToleranceMismatchUseCaseProvider;
    this.validateCredentialsWebBackendUseCaseProvider = validateCredentialsWebBackendUseCaseProvider;
  }

  // Java evaluates the arguments left to right, so the providers are resolved in constructor
  // order. If one throws, the providers after it are not called and no coordinator is created. The
  // notification repository is the only deferred dependency: DoubleCheck.lazy returns a wrapper
  // without calling its provider. A failure in that provider therefore surfaces later, when the
  // coordinator first uses the Lazy.
  @Override
  public DataRefreshCoordinator get() {
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), userEngagementRepositoryProvider.get(), institutionConnectRepositoryProvider.get(), portfolioRepositoryProvider.get(), DoubleCheck.lazy(notificationRepositoryProvider), friendsContactsRepositoryProvider.get(), remoteConfigServiceProvider.get(), subscriptionsUseCaseProvider.get(), getUserKycUseCaseProvider.get(), institutionConnectedKycProvider.get(), approvalSettingRepositoryProvider.get(), getAllRiskToleranceMismatchUseCaseProvider.get(), validateCredentialsWebBackendUseCaseProvider.get());
  }

  // This static entry point pairs with the private constructor. The argument order must match the
  // constructor's, because each provider is stored by position and later fed to newInstance in
  // that order.
  public static DataRefreshCoordinator_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<InstitutionConnectRepository> institutionConnectRepositoryProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<FriendsContactsRepository> friendsContactsRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<GetSubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<GetUserKycUseCase> getUserKycUseCaseProvider,
      Provider<GetInstitutionConnectedWithKycUseCase> institutionConnectedKycProvider,
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<GetAllRiskToleranceMismatchUseCase> getAllRiskToleranceMismatchUseCaseProvider,
      Provider<ValidateCredentialsWebBackendUseCase> validateCredentialsWebBackendUseCaseProvider) {
    return new DataRefreshCoordinator_Factory(dispatcherProvider, userRepositoryProvider, homeRepositoryProvider, userEngagementRepositoryProvider, institutionConnectRepositoryProvider, portfolioRepositoryProvider, notificationRepositoryProvider, friendsContactsRepositoryProvider, remoteConfigServiceProvider, subscriptionsUseCaseProvider, getUserKycUseCaseProvider, institutionConnectedKycProvider, approvalSettingRepositoryProvider, getAllRiskToleranceMismatchUseCaseProvider, validateCredentialsWebBackendUseCaseProvider);
  }

  // Builds a coordinator directly from ready values, skipping the providers. Callers must pass the
  // notification repository already wrapped in a Lazy. get() uses this same method, so both paths
  // construct the coordinator the same way.
  public static DataRefreshCoordinator newInstance(CoroutineDispatcher dispatcher,
      UserRepository userRepository, HomeRepository homeRepository,
      UserEngagementRepository userEngagementRepository,
      InstitutionConnectRepository institutionConnectRepository,
      PortfolioRepository portfolioRepository,
      Lazy<NotificationRepository> notificationRepositoryLazy,
      FriendsContactsRepository friendsContactsRepository, RemoteConfigService remoteConfigService,
      GetSubscriptionsUseCase getSubscriptionsUseCase, GetUserKycUseCase getUserKycUseCase,
      GetInstitutionConnectedWithKycUseCase getInstitutionConnectedWithKycUseCase,
      ApprovalSettingRepository approvalSettingRepository,
      GetAllRiskToleranceMismatchUseCase getAllRiskToleranceMismatchUseCase,
      ValidateCredentialsWebBackendUseCase validateCredentialsWebBackendUseCase) {
    return new DataRefreshCoordinator(dispatcher, userRepository, homeRepository, userEngagementRepository, institutionConnectRepository, portfolioRepository, notificationRepositoryLazy, friendsContactsRepository, remoteConfigService, getSubscriptionsUseCase, getUserKycUseCase, getInstitutionConnectedWithKycUseCase, approvalSettingRepository, getAllRiskToleranceMismatchUseCase, validateCredentialsWebBackendUseCase);
  }
}
