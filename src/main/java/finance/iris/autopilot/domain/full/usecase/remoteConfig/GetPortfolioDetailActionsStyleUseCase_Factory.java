/*
 * Provides GetPortfolioDetailActionsStyleUseCase instances to Dagger by resolving a stored
 * RemoteConfigService provider inside get and building the use case through the static
 * newInstance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPortfolioDetailActionsStyleUseCase_Factory implements Factory<GetPortfolioDetailActionsStyleUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  // Private, so create is the entry point.
  private GetPortfolioDetailActionsStyleUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetPortfolioDetailActionsStyleUseCase get() {
    // The lookup happens here rather than in the constructor, so building the factory does not
    // touch the service.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetPortfolioDetailActionsStyleUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetPortfolioDetailActionsStyleUseCase_Factory(remoteConfigServiceProvider);
  }

  // Calls the constructor directly with an already resolved service; get reuses it, so both paths
  // build the use case the same way.
  public static GetPortfolioDetailActionsStyleUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetPortfolioDetailActionsStyleUseCase(remoteConfigService);
  }
}
