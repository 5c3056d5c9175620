/*
 * Builds GetTeamsByOffsetUseCase for a Dagger component from three dependencies: a teams
 * repository, an image cache repository and a coroutine dispatcher. create stores three providers,
 * and each get resolves them in field order and forwards the values to newInstance, producing a
 * new use case on every call.
 */
package finance.iris.autopilot.domain.base.usecase.pilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository;
import finance.iris.autopilot.domain.base.repository.services.CacheImageRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetTeamsByOffsetUseCase_Factory implements Factory<GetTeamsByOffsetUseCase> {
  private final Provider<BaseTeamsRepository> baseTeamsRepositoryProvider;

  /**
   * The extra dependency compared with the two-provider factories in this package; its value is
   * passed as the second constructor argument.
   */
  private final Provider<CacheImageRepository> backgroundRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetTeamsByOffsetUseCase_Factory(
      Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CacheImageRepository> backgroundRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.baseTeamsRepositoryProvider = baseTeamsRepositoryProvider;
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTeamsByOffsetUseCase get() {
    // The order here is teams repository, image cache repository, then dispatcher, matching
    // newInstance; swapping the two repository arguments would not compile, since their types
    // differ.
    return newInstance(baseTeamsRepositoryProvider.get(), backgroundRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTeamsByOffsetUseCase_Factory create(
      Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CacheImageRepository> backgroundRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTeamsByOffsetUseCase_Factory(baseTeamsRepositoryProvider, backgroundRepositoryProvider, dispatcherProvider);
  }

  /**
   * Can be called with ready-made values to build the use case without any provider.
   */
  public static GetTeamsByOffsetUseCase newInstance(BaseTeamsRepository baseTeamsRepository,
      CacheImageRepository backgroundRepository, CoroutineDispatcher dispatcher) {
    return new GetTeamsByOffsetUseCase(baseTeamsRepository, backgroundRepository, dispatcher);
  }
}
