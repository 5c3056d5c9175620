/*
 * Supplies GetAumPricingPageOptionUseCase instances whose single dependency is the remote config
 * service. The factory keeps only the provider, and get() resolves it and hands the result to
 * newInstance(), so no use case is reused between calls.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;

/**
 * The empty annotations mean the binding is unscoped and is satisfied by the unqualified
 * RemoteConfigService binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAumPricingPageOptionUseCase_Factory implements Factory<GetAumPricingPageOptionUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetAumPricingPageOptionUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetAumPricingPageOptionUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetAumPricingPageOptionUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetAumPricingPageOptionUseCase_Factory(remoteConfigServiceProvider);
  }

  public static GetAumPricingPageOptionUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new GetAumPricingPageOptionUseCase(remoteConfigService);
  }
}
