/*
 * Creates RefreshSlavePortfoliosUseCase for Dagger from a home repository provider and an
 * IoDispatcher-qualified dispatcher provider. create() is the only way to build the factory, and
 * get() fetches both dependencies on every call. newInstance() forwards them to the use case
 * constructor, repository first and dispatcher second.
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
public final class RefreshSlavePortfoliosUseCase_Factory implements Factory<RefreshSlavePortfoliosUseCase> {
  /**
   * Looked up at each get(), so the factory holds only the provider and never a repository.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RefreshSlavePortfoliosUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RefreshSlavePortfoliosUseCase get() {
    // Returns a distinct use case on each call.
    return newInstance(homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RefreshSlavePortfoliosUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RefreshSlavePortfoliosUseCase_Factory(homeRepositoryProvider, dispatcherProvider);
  }

  /**
   * A static path for callers that already hold both dependencies.
   */
  public static RefreshSlavePortfoliosUseCase newInstance(HomeRepository homeRepository,
      CoroutineDispatcher dispatcher) {
    return new RefreshSlavePortfoliosUseCase(homeRepository, dispatcher);
  }
}
