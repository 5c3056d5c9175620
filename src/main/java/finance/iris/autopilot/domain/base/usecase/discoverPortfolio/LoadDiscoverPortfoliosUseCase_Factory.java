/*
 * Assembles LoadDiscoverPortfoliosUseCase for Dagger from five providers: the discover-portfolios
 * repository, a CacheImageRepository, the teams repository, a coroutine dispatcher and a coroutine
 * scope. The graph calls create once with all five providers. Each get resolves them in that order
 * and passes the results to newInstance, which calls the use case constructor. The qualifier
 * metadata records the IoDispatcher and ApplicationScope qualifiers used among these bindings,
 * which is how the graph tells this dispatcher and scope apart from other bindings of the same
 * types.
 */
package finance.iris.autopilot.domain.base.usecase.discoverPortfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository;
import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository;
import finance.iris.autopilot.domain.base.repository.services.CacheImageRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "finance.iris.autopilot.domain.base.annotations.IoDispatcher",
    "finance.iris.autopilot.domain.base.annotations.ApplicationScope"
})
@DaggerGenerated
public final class LoadDiscoverPortfoliosUseCase_Factory implements Factory<LoadDiscoverPortfoliosUseCase> {
  private final Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider;

  // Named backgroundRepositoryProvider although its type is CacheImageRepository; the name is kept
  // through create and newInstance.
  private final Provider<CacheImageRepository> backgroundRepositoryProvider;

  private final Provider<BaseTeamsRepository> teamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  // Only stores the five providers; none of them is resolved until get.
  private LoadDiscoverPortfoliosUseCase_Factory(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CacheImageRepository> backgroundRepositoryProvider,
      Provider<BaseTeamsRepository> teamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.discoverPortfoliosRepositoryProvider = discoverPortfoliosRepositoryProvider;
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public LoadDiscoverPortfoliosUseCase get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order
    // repository, image cache, teams, dispatcher, scope. If one throws, the later providers are
    // not called and no use case is built.
    return newInstance(discoverPortfoliosRepositoryProvider.get(), backgroundRepositoryProvider.get(), teamsRepositoryProvider.get(), dispatcherProvider.get(), applicationScopeProvider.get());
  }

  public static LoadDiscoverPortfoliosUseCase_Factory create(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CacheImageRepository> backgroundRepositoryProvider,
      Provider<BaseTeamsRepository> teamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new LoadDiscoverPortfoliosUseCase_Factory(discoverPortfoliosRepositoryProvider, backgroundRepositoryProvider, teamsRepositoryProvider, dispatcherProvider, applicationScopeProvider);
  }

  // Takes already-resolved values in the same order the constructor expects, so callers can build
  // the use case without going through providers.
  public static LoadDiscoverPortfoliosUseCase newInstance(
      DiscoverPortfoliosRepository discoverPortfoliosRepository,
      CacheImageRepository backgroundRepository, BaseTeamsRepository teamsRepository,
      CoroutineDispatcher dispatcher, CoroutineScope applicationScope) {
    return new LoadDiscoverPortfoliosUseCase(discoverPortfoliosRepository, backgroundRepository, teamsRepository, dispatcher, applicationScope);
  }
}
