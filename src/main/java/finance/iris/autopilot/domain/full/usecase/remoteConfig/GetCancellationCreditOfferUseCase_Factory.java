/*
 * Supplies GetCancellationCreditOfferUseCase instances that need only the remote config service.
 * The provider given to create() is resolved in get(), and the result passes through newInstance()
 * to the use case constructor, producing a new object each time.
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
public final class GetCancellationCreditOfferUseCase_Factory implements Factory<GetCancellationCreditOfferUseCase> {
  /**
   * Final and set once in the constructor, so every get() uses the same provider.
   */
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetCancellationCreditOfferUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetCancellationCreditOfferUseCase get() {
    // If the provider throws, the exception reaches the caller and no use case is created.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetCancellationCreditOfferUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetCancellationCreditOfferUseCase_Factory(remoteConfigServiceProvider);
  }

  public static GetCancellationCreditOfferUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetCancellationCreditOfferUseCase(remoteConfigService);
  }
}
