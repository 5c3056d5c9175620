/*
 * Creates GetDeletePilotSuggestionOptionUseCase objects whose only dependency is the remote config
 * service. The factory holds a provider for that service, resolves it in get() and builds the use
 * case through newInstance(), returning a new instance each time.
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
public final class GetDeletePilotSuggestionOptionUseCase_Factory implements Factory<GetDeletePilotSuggestionOptionUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * Kept private so construction goes through create().
   */
  private GetDeletePilotSuggestionOptionUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetDeletePilotSuggestionOptionUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetDeletePilotSuggestionOptionUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetDeletePilotSuggestionOptionUseCase_Factory(remoteConfigServiceProvider);
  }

  /**
   * Separates construction from provider lookup, so a service obtained elsewhere can be passed in
   * directly.
   */
  public static GetDeletePilotSuggestionOptionUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetDeletePilotSuggestionOptionUseCase(remoteConfigService);
  }
}
