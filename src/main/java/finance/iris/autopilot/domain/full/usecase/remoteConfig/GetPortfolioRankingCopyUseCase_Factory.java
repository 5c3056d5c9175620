/*
 * Creates GetPortfolioRankingCopyUseCase objects for Dagger, combining a RemoteConfigService and a
 * LocalRepository. create captures the two providers, and get resolves each of them once per call.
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
public final class GetPortfolioRankingCopyUseCase_Factory implements Factory<GetPortfolioRankingCopyUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  // The second dependency; get resolves it after the remote config service because arguments are
  // evaluated left to right.
  private final Provider<LocalRepository> localRepositoryProvider;

  private GetPortfolioRankingCopyUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetPortfolioRankingCopyUseCase get() {
    // Each call constructs a separate use case, as this class caches neither the dependencies nor
    // the result.
    return newInstance(remoteConfigServiceProvider.get(), localRepositoryProvider.get());
  }

  // The only public way to get the factory, since the constructor is private; the argument order
  // must match the constructor.
  public static GetPortfolioRankingCopyUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new GetPortfolioRankingCopyUseCase_Factory(remoteConfigServiceProvider, localRepositoryProvider);
  }

  public static GetPortfolioRankingCopyUseCase newInstance(RemoteConfigService remoteConfigService,
      LocalRepository localRepository) {
    return new GetPortfolioRankingCopyUseCase(remoteConfigService, localRepository);
  }
}
