/*
 * Builds GetAllPortfolioTradedUseCase objects for Dagger. create() stores four providers. get()
 * asks each provider for its value and passes the four results to newInstance(), which calls the
 * use case constructor. The factory keeps no built instance, so every get() runs the constructor
 * again. Whether the dependencies themselves are shared depends on how their providers are bound.
 */
package finance.iris.autopilot.domain.full.usecase.traded;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository;
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here is the one on the dispatcher parameter. The binding wired into
 * dispatcherProvider must therefore be the IoDispatcher-qualified CoroutineDispatcher, not an
 * unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetAllPortfolioTradedUseCase_Factory implements Factory<GetAllPortfolioTradedUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAllPortfolioTradedUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.approvalSettingRepositoryProvider = approvalSettingRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAllPortfolioTradedUseCase get() {
    // Providers are read only here, in constructor-argument order, and not when create() runs. A
    // null provider passed to create() therefore surfaces as a NullPointerException on the first
    // get().
    return newInstance(homeRepositoryProvider.get(), approvalSettingRepositoryProvider.get(), remoteConfigServiceProvider.get(), dispatcherProvider.get());
  }

  public static GetAllPortfolioTradedUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAllPortfolioTradedUseCase_Factory(homeRepositoryProvider, approvalSettingRepositoryProvider, remoteConfigServiceProvider, dispatcherProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers. The argument order must match the use
   * case constructor's parameter order.
   */
  public static GetAllPortfolioTradedUseCase newInstance(HomeRepository homeRepository,
      ApprovalSettingRepository approvalSettingRepository, RemoteConfigService remoteConfigService,
      CoroutineDispatcher dispatcher) {
    return new GetAllPortfolioTradedUseCase(homeRepository, approvalSettingRepository, remoteConfigService, dispatcher);
  }
}
