/*
 * Wires GetSlavePortfoliosUseCase into Dagger. create() captures two providers, one for the home
 * repository and one for the IoDispatcher-bound dispatcher, and they stay unresolved until get().
 * get() fetches one value from each and builds a new use case through newInstance().
 */
package finance.iris.autopilot.domain.full.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetSlavePortfoliosUseCase_Factory implements Factory<GetSlavePortfoliosUseCase> {
  /**
   * Held as a provider so the repository is fetched at each get(), not when the factory is built.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetSlavePortfoliosUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSlavePortfoliosUseCase get() {
    // Nothing is cached: two calls give two distinct use case objects.
    return newInstance(homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSlavePortfoliosUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSlavePortfoliosUseCase_Factory(homeRepositoryProvider, dispatcherProvider);
  }

  /**
   * A direct construction path for callers that already hold both dependencies.
   */
  public static GetSlavePortfoliosUseCase newInstance(HomeRepository homeRepository,
      CoroutineDispatcher dispatcher) {
    return new GetSlavePortfoliosUseCase(homeRepository, dispatcher);
  }
}
