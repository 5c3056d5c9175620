/*
 * Supplies GetProxyInfoUseCase instances to Dagger from providers for an AppManagementRepository,
 * a ProxyBrokersEnabledUseCase and a CoroutineDispatcher qualified as IoDispatcher. One dependency
 * is itself a use case, so each get also asks that use case's provider for a value before
 * construction. create wraps the providers, get resolves all three on each call, and newInstance
 * performs the construction.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.ProxyBrokersEnabledUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetProxyInfoUseCase_Factory implements Factory<GetProxyInfoUseCase> {
  private final Provider<AppManagementRepository> appManagementRepositoryProvider;

  /**
   * Supplies another use case rather than a repository; whether it returns a shared or a new
   * object per call is decided by its own binding.
   */
  private final Provider<ProxyBrokersEnabledUseCase> proxyBrokersEnabledUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetProxyInfoUseCase_Factory(
      Provider<AppManagementRepository> appManagementRepositoryProvider,
      Provider<ProxyBrokersEnabledUseCase> proxyBrokersEnabledUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appManagementRepositoryProvider = appManagementRepositoryProvider;
    this.proxyBrokersEnabledUseCaseProvider = proxyBrokersEnabledUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetProxyInfoUseCase get() {
    // Providers are resolved in argument order, and a new GetProxyInfoUseCase is built on every
    // call.
    return newInstance(appManagementRepositoryProvider.get(), proxyBrokersEnabledUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetProxyInfoUseCase_Factory create(
      Provider<AppManagementRepository> appManagementRepositoryProvider,
      Provider<ProxyBrokersEnabledUseCase> proxyBrokersEnabledUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetProxyInfoUseCase_Factory(appManagementRepositoryProvider, proxyBrokersEnabledUseCaseProvider, dispatcherProvider);
  }

  /**
   * Lets callers construct the use case from already built dependencies without any provider.
   */
  public static GetProxyInfoUseCase newInstance(
      AppManagementRepository appManagementRepository,
      ProxyBrokersEnabledUseCase proxyBrokersEnabledUseCase, CoroutineDispatcher dispatcher) {
    return new GetProxyInfoUseCase(appManagementRepository, proxyBrokersEnabledUseCase, dispatcher);
  }
}
