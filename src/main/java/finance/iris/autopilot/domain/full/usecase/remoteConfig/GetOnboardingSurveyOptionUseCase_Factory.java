/*
 * Builds GetOnboardingSurveyOptionUseCase objects for Dagger from a RemoteConfigService provider
 * and a LocalRepository provider. create stores both, and get resolves them in that order and
 * hands the results to newInstance, which calls the use case constructor.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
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
public final class GetOnboardingSurveyOptionUseCase_Factory implements Factory<GetOnboardingSurveyOptionUseCase> {
  // Both providers are final and set only in the constructor, so a factory always resolves the
  // same pair of sources.
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private GetOnboardingSurveyOptionUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetOnboardingSurveyOptionUseCase get() {
    // Builds one new use case per call; neither dependency is cached between calls.
    return newInstance(remoteConfigServiceProvider.get(), localRepositoryProvider.get());
  }

  public static GetOnboardingSurveyOptionUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new GetOnboardingSurveyOptionUseCase_Factory(remoteConfigServiceProvider, localRepositoryProvider);
  }

  // The parameter order, remote config first, must stay aligned with the use case constructor.
  public static GetOnboardingSurveyOptionUseCase newInstance(RemoteConfigService remoteConfigService,
      LocalRepository localRepository) {
    return new GetOnboardingSurveyOptionUseCase(remoteConfigService, localRepository);
  }
}
