/*
 * Builds GetPredictionPlaceUseCase objects the same way as the other place factories. A repository
 * provider and an IoDispatcher-qualified dispatcher provider are captured once by create. They are
 * then read on each get call before delegating to newInstance.
 */
package finance.iris.autopilot.domain.full.usecase.place;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.place.PlaceRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped: there is no cached use case between get calls. The dispatcher parameter is the one the
 * IoDispatcher qualifier selects.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetPredictionPlaceUseCase_Factory implements Factory<GetPredictionPlaceUseCase> {
  private final Provider<PlaceRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetPredictionPlaceUseCase_Factory(Provider<PlaceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetPredictionPlaceUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is read before the
    // dispatcher provider.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetPredictionPlaceUseCase_Factory create(
      Provider<PlaceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetPredictionPlaceUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds a repository and a dispatcher can
   * build the use case without going through a factory.
   */
  public static GetPredictionPlaceUseCase newInstance(PlaceRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new GetPredictionPlaceUseCase(repository, ioDispatcher);
  }
}
