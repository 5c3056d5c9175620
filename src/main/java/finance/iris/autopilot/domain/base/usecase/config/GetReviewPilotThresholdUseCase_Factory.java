/*
 * Creates GetReviewPilotThresholdUseCase instances for Dagger by pulling a BaseRemoteConfigService
 * from a stored provider and handing it to the use case constructor.
 */
package finance.iris.autopilot.domain.base.usecase.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.services.BaseRemoteConfigService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReviewPilotThresholdUseCase_Factory implements Factory<GetReviewPilotThresholdUseCase> {
  private final Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider;

  /**
   * Private, so create is the only way to obtain a factory; the constructor only stores the
   * provider and does not resolve it.
   */
  private GetReviewPilotThresholdUseCase_Factory(
      Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider) {
    this.baseRemoteConfigServiceProvider = baseRemoteConfigServiceProvider;
  }

  @Override
  public GetReviewPilotThresholdUseCase get() {
    // The provider is resolved here, when a use case is requested, not when the factory is built,
    // so the config service is not requested until the first get.
    return newInstance(baseRemoteConfigServiceProvider.get());
  }

  public static GetReviewPilotThresholdUseCase_Factory create(
      Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider) {
    return new GetReviewPilotThresholdUseCase_Factory(baseRemoteConfigServiceProvider);
  }

  public static GetReviewPilotThresholdUseCase newInstance(
      BaseRemoteConfigService baseRemoteConfigService) {
    return new GetReviewPilotThresholdUseCase(baseRemoteConfigService);
  }
}
