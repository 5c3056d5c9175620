/*
 * Builds GetLPOAAgreementCopyUseCase objects from the remote config service, following the same
 * path as the other single-dependency factories here: create() stores a provider, get() resolves
 * it, and newInstance() constructs the use case.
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
public final class GetLPOAAgreementCopyUseCase_Factory implements Factory<GetLPOAAgreementCopyUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetLPOAAgreementCopyUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetLPOAAgreementCopyUseCase get() {
    // Each call resolves the service again and returns a new use case. The factory keeps no
    // reference to earlier results.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetLPOAAgreementCopyUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetLPOAAgreementCopyUseCase_Factory(remoteConfigServiceProvider);
  }

  public static GetLPOAAgreementCopyUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new GetLPOAAgreementCopyUseCase(remoteConfigService);
  }
}
