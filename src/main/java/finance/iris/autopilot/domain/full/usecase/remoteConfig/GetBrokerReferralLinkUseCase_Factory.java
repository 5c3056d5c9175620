/*
 * Produces GetBrokerReferralLinkUseCase objects from three dependencies: the remote config
 * service, the enabled-institutions use case and an IO dispatcher. create() wraps one provider for
 * each, get() resolves all three and passes them to newInstance(), and newInstance() calls the use
 * case constructor with them in that order. A new use case is built on every get().
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier entry marks the dispatcher as the IoDispatcher binding. The other two dependencies
 * are unqualified.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetBrokerReferralLinkUseCase_Factory implements Factory<GetBrokerReferralLinkUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<GetEnabledInstitutionsUseCase> getEnabledInstitutionsUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetBrokerReferralLinkUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<GetEnabledInstitutionsUseCase> getEnabledInstitutionsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.getEnabledInstitutionsUseCaseProvider = getEnabledInstitutionsUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetBrokerReferralLinkUseCase get() {
    // Providers are resolved left to right: config service, then institutions use case, then
    // dispatcher. An exception from any of them stops construction before the constructor runs.
    return newInstance(remoteConfigServiceProvider.get(), getEnabledInstitutionsUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static GetBrokerReferralLinkUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<GetEnabledInstitutionsUseCase> getEnabledInstitutionsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetBrokerReferralLinkUseCase_Factory(remoteConfigServiceProvider, getEnabledInstitutionsUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * The parameter order here matches both the arguments in get() and the use case constructor,
   * since all three are passed by position.
   */
  public static GetBrokerReferralLinkUseCase newInstance(RemoteConfigService remoteConfigService,
      GetEnabledInstitutionsUseCase getEnabledInstitutionsUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new GetBrokerReferralLinkUseCase(remoteConfigService, getEnabledInstitutionsUseCase, ioDispatcher);
  }
}
