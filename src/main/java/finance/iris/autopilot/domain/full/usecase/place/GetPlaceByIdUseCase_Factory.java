/*
 * Builds GetPlaceByIdUseCase objects for Dagger. create stores a place repository provider and a
 * dispatcher provider. Each get call reads one value from each provider and passes both to
 * newInstance, which calls the constructor.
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
 * The scope metadata is empty, so this factory keeps no shared copy. The qualifier entry ties the
 * dispatcher parameter to the IoDispatcher-qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetPlaceByIdUseCase_Factory implements Factory<GetPlaceByIdUseCase> {
  private final Provider<PlaceRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetPlaceByIdUseCase_Factory(Provider<PlaceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetPlaceByIdUseCase get() {
    // Both providers are queried on every call, so each get returns a new use case built from
    // whatever the providers currently yield.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetPlaceByIdUseCase_Factory create(
      Provider<PlaceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetPlaceByIdUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static GetPlaceByIdUseCase newInstance(PlaceRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new GetPlaceByIdUseCase(repository, ioDispatcher);
  }
}
