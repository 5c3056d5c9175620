/*
 * Supplies Dagger with PreloadRiskFilterUseCase objects whose two dependencies are the same kinds
 * the featured-teams factory takes: a discover-portfolios repository and a coroutine dispatcher.
 * create stores the providers. Each get() pulls one value from each provider and builds a new use
 * case through newInstance. newInstance can also be called directly with ready-made dependencies,
 * bypassing the providers.
 */
package finance.iris.autopilot.domain.full.usecase.discover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher supplied here is the one qualified as IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class PreloadRiskFilterUseCase_Factory implements Factory<PreloadRiskFilterUseCase> {
  private final Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private PreloadRiskFilterUseCase_Factory(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.discoverPortfoliosRepositoryProvider = discoverPortfoliosRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PreloadRiskFilterUseCase get() {
    // Each call creates a new use case object; a null value from either provider is passed
    // straight to the constructor without any check here.
    return newInstance(discoverPortfoliosRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static PreloadRiskFilterUseCase_Factory create(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PreloadRiskFilterUseCase_Factory(discoverPortfoliosRepositoryProvider, dispatcherProvider);
  }

  public static PreloadRiskFilterUseCase newInstance(
      DiscoverPortfoliosRepository discoverPortfoliosRepository, CoroutineDispatcher dispatcher) {
    return new PreloadRiskFilterUseCase(discoverPortfoliosRepository, dispatcher);
  }
}
