/*
 * Creates LoadPopularPortfoliosUseCase instances for Dagger. It holds a
 * DiscoverPortfoliosRepository provider and a CoroutineDispatcher provider bound under the
 * IoDispatcher qualifier. On every get it resolves both, repository first, and then builds a new
 * use case through newInstance.
 */
package finance.iris.autopilot.domain.base.usecase.discoverPortfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class LoadPopularPortfoliosUseCase_Factory implements Factory<LoadPopularPortfoliosUseCase> {
  /**
   * Same repository type as the other discover-portfolio factories; whether they end up sharing
   * one repository instance depends on how that repository is bound.
   */
  private final Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private LoadPopularPortfoliosUseCase_Factory(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.discoverPortfoliosRepositoryProvider = discoverPortfoliosRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadPopularPortfoliosUseCase get() {
    // Nothing is cached, so two calls return two separate use cases.
    return newInstance(discoverPortfoliosRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoadPopularPortfoliosUseCase_Factory create(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadPopularPortfoliosUseCase_Factory(discoverPortfoliosRepositoryProvider, dispatcherProvider);
  }

  /**
   * Bypasses the providers; callers pass the repository and dispatcher themselves.
   */
  public static LoadPopularPortfoliosUseCase newInstance(
      DiscoverPortfoliosRepository discoverPortfoliosRepository, CoroutineDispatcher dispatcher) {
    return new LoadPopularPortfoliosUseCase(discoverPortfoliosRepository, dispatcher);
  }
}
