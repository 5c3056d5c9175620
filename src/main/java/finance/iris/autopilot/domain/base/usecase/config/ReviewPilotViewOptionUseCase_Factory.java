/*
 * Creates ReviewPilotViewOptionUseCase instances for Dagger from a single BaseRemoteConfigService
 * provider. The scope and qualifier metadata are empty, so the binding carries no scope and the
 * service argument has no qualifier.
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
public final class ReviewPilotViewOptionUseCase_Factory implements Factory<ReviewPilotViewOptionUseCase> {
  private final Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider;

  private ReviewPilotViewOptionUseCase_Factory(
      Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider) {
    this.baseRemoteConfigServiceProvider = baseRemoteConfigServiceProvider;
  }

  @Override
  public ReviewPilotViewOptionUseCase get() {
    // Each call resolves the provider and then constructs a fresh use case through newInstance.
    return newInstance(baseRemoteConfigServiceProvider.get());
  }

  public static ReviewPilotViewOptionUseCase_Factory create(
      Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider) {
    return new ReviewPilotViewOptionUseCase_Factory(baseRemoteConfigServiceProvider);
  }

  public static ReviewPilotViewOptionUseCase newInstance(
      BaseRemoteConfigService baseRemoteConfigService) {
    // Within this factory this is the single place the use case constructor is called, so a change
    // to that constructor's parameters must be mirrored here.
    return new ReviewPilotViewOptionUseCase(baseRemoteConfigService);
  }
}
