/*
 * Builds GetRiaLandingWelcomeInformationUseCase instances for Dagger. create keeps a
 * RemoteConfigService provider, get resolves it, and newInstance calls the use case constructor.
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
public final class GetRiaLandingWelcomeInformationUseCase_Factory implements Factory<GetRiaLandingWelcomeInformationUseCase> {
  // The factory's only state; it is final and assigned once in the constructor.
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetRiaLandingWelcomeInformationUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetRiaLandingWelcomeInformationUseCase get() {
    // A fresh use case is built on every call because nothing here stores the last one.
    return newInstance(remoteConfigServiceProvider.get());
  }

  // Static entry point, needed because the constructor is private.
  public static GetRiaLandingWelcomeInformationUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetRiaLandingWelcomeInformationUseCase_Factory(remoteConfigServiceProvider);
  }

  // Used by get and by callers that have a service in hand, so construction lives in one place.
  public static GetRiaLandingWelcomeInformationUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetRiaLandingWelcomeInformationUseCase(remoteConfigService);
  }
}
