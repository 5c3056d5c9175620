/*
 * Builds GetTradingStateByAutopilotSettingsUseCase instances for Dagger from twelve providers.
 * They supply the user, home, engagement, miscellaneous, trade history and approval setting
 * repositories, the remote config service, an app management delegate, three LPOA use cases and an
 * I/O dispatcher. create stores the providers, and get resolves each one and hands the values to
 * newInstance. newInstance calls the use case constructor in the same order. Every dependency is
 * resolved eagerly, with no Lazy wrapper, and the factory keeps no state besides its providers.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate;
import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository;
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository;
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;
import finance.iris.autopilot.domain.full.usecase.local.GetLocalLPOAStateUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LpoaAccountTiersEnabledUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata means the binding is unscoped. Since get() caches nothing, every
 * request builds a new use case.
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
public final class GetTradingStateByAutopilotSettingsUseCase_Factory implements Factory<GetTradingStateByAutopilotSettingsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserEngagementRepository> userEngagementRepositoryProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private final Provider<TradeHistoryRepository> historyRepositoryProvider;

  private final Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  // The delegate is resolved at get() time like the repositories. Whether it is shared across use
  // cases is decided by the provider that create receives.
  private final Provider<AppManagementDelegate> appManagementDelegateProvider;

  private final Provider<GetLPOABrokersUseCase> getLPOABrokersUseCaseProvider;

  private final Provider<LpoaAccountTiersEnabledUseCase> lpoaAccountTiersEnabledUseCaseProvider;

  private final Provider<GetLocalLPOAStateUseCase> getLocalLPOAStateUseCaseProvider;

  // Qualified by IoDispatcher per the metadata above. It comes last in every parameter list here,
  // matching the use case constructor.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // The constructor is private; it stores the twelve providers and calls none of them, so
  // construction work waits for get().
  private GetTradingStateByAutopilotSettingsUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<TradeHistoryRepository> historyRepositoryProvider,
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<AppManagementDelegate> appManagementDelegateProvider,
      Provider<GetLPOABrokersUseCase> getLPOABrokersUseCaseProvider,
      Provider<LpoaAccountTiersEnabledUseCase> lpoaAccountTiersEnabledUseCaseProvider,
      Provider<GetLocalLPOAStateUseCase> getLocalLPOAStateUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userEngagementRepositoryProvider = userEngagementRepositoryProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.approvalSettingRepositoryProvider = approvalSettingRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.appManagementDelegateProvider = appManagementDelegateProvider;
    this.getLPOABrokersUseCaseProvider = getLPOABrokersUseCaseProvider;
    this.lpoaAccountTiersEnabledUseCaseProvider = lpoaAccountTiersEnabledUseCaseProvider;
    this.getLocalLPOAStateUseCaseProvider = getLocalLPOAStateUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Arguments are evaluated left to right. The repositories are resolved first, then the remote
  // config service, the delegate, the three use cases and finally the dispatcher. An exception
  // from any provider stops the rest, and no use case is built.
  @Override
  public GetTradingStateByAutopilotSettingsUseCase get() {
    return newInstance(userRepositoryProvider.get(), homeRepositoryProvider.get(), userEngagementRepositoryProvider.get(), miscellaneousRepositoryProvider.get(), historyRepositoryProvider.get(), approvalSettingRepositoryProvider.get(), remoteConfigServiceProvider.get(), appManagementDelegateProvider.get(), getLPOABrokersUseCaseProvider.get(), lpoaAccountTiersEnabledUseCaseProvider.get(), getLocalLPOAStateUseCaseProvider.get(), dispatcherProvider.get());
  }

  // This is the only way to make this factory. Providers must arrive in constructor order, because
  // get() forwards their values to newInstance by position.
  public static GetTradingStateByAutopilotSettingsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<TradeHistoryRepository> historyRepositoryProvider,
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<AppManagementDelegate> appManagementDelegateProvider,
      Provider<GetLPOABrokersUseCase> getLPOABrokersUseCaseProvider,
      Provider<LpoaAccountTiersEnabledUseCase> lpoaAccountTiersEnabledUseCaseProvider,
      Provider<GetLocalLPOAStateUseCase> getLocalLPOAStateUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTradingStateByAutopilotSettingsUseCase_Factory(userRepositoryProvider, homeRepositoryProvider, userEngagementRepositoryProvider, miscellaneousRepositoryProvider, historyRepositoryProvider, approvalSettingRepositoryProvider, remoteConfigServiceProvider, appManagementDelegateProvider, getLPOABrokersUseCaseProvider, lpoaAccountTiersEnabledUseCaseProvider, getLocalLPOAStateUseCaseProvider, dispatcherProvider);
  }

  // Constructs the use case from ready values without touching providers, for callers that already
  // hold the dependencies. get() delegates here, so both paths pass the same argument order to the
  // constructor.
  public static GetTradingStateByAutopilotSettingsUseCase newInstance(
      UserRepository userRepository, HomeRepository homeRepository,
      UserEngagementRepository userEngagementRepository,
      MiscellaneousRepository miscellaneousRepository, TradeHistoryRepository historyRepository,
      ApprovalSettingRepository approvalSettingRepository, RemoteConfigService remoteConfigService,
      AppManagementDelegate appManagementDelegate, GetLPOABrokersUseCase getLPOABrokersUseCase,
      LpoaAccountTiersEnabledUseCase lpoaAccountTiersEnabledUseCase,
      GetLocalLPOAStateUseCase getLocalLPOAStateUseCase, CoroutineDispatcher dispatcher) {
    return new GetTradingStateByAutopilotSettingsUseCase(userRepository, homeRepository, userEngagementRepository, miscellaneousRepository, historyRepository, approvalSettingRepository, remoteConfigService, appManagementDelegate, getLPOABrokersUseCase, lpoaAccountTiersEnabledUseCase, getLocalLPOAStateUseCase, dispatcher);
  }
}
