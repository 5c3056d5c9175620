/*
 * Supplies GetAddFundsInOnboardingOptionUseCase instances built from a remote config service. The
 * provider handed to create() is kept in a final field and resolved in get(), whose result goes to
 * newInstance() and from there to the use case constructor.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAddFundsInOnboardingOptionUseCase_Factory implements Factory<GetAddFundsInOnboardingOptionUseCase> {
  /**
   * The provider is held rather than the service itself, so the service is looked up each time a
   * use case is built.
   */
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetAddFundsInOnboardingOptionUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetAddFundsInOnboardingOptionUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetAddFundsInOnboardingOptionUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetAddFundsInOnboardingOptionUseCase_Factory(remoteConfigServiceProvider);
  }

  public static GetAddFundsInOnboardingOptionUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetAddFundsInOnboardingOptionUseCase(remoteConfigService);
  }
}
