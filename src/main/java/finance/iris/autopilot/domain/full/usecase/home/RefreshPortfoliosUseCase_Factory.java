/*
 * Supplies RefreshPortfoliosUseCase objects to the dependency graph from a home repository and a
 * coroutine dispatcher. Both arrive as providers through create(). Each get() resolves them and
 * constructs a new use case through newInstance(), so the factory keeps no use case between calls.
 */
package finance.iris.autopilot.domain.full.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier decides which dispatcher binding is used, and no scope is declared.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class RefreshPortfoliosUseCase_Factory implements Factory<RefreshPortfoliosUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers unresolved until get().
   */
  private RefreshPortfoliosUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RefreshPortfoliosUseCase get() {
    // Resolves the repository before the dispatcher.
    return newInstance(homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RefreshPortfoliosUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RefreshPortfoliosUseCase_Factory(homeRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, without a factory.
   */
  public static RefreshPortfoliosUseCase newInstance(HomeRepository homeRepository,
      CoroutineDispatcher dispatcher) {
    return new RefreshPortfoliosUseCase(homeRepository, dispatcher);
  }
}
