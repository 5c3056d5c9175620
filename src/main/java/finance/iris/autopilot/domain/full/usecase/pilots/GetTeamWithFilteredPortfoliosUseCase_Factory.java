/*
 * Assembles GetTeamWithFilteredPortfoliosUseCase objects for Dagger from a TeamsRepository
 * provider, a HomeRepository provider and a CoroutineDispatcher provider. create stores the three
 * providers untouched. get reads each once per call and passes the results to newInstance.
 * newInstance calls the constructor, so each get produces its own use case.
 */
package finance.iris.autopilot.domain.full.usecase.pilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, and the IoDispatcher qualifier applies to the dispatcher dependency.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetTeamWithFilteredPortfoliosUseCase_Factory implements Factory<GetTeamWithFilteredPortfoliosUseCase> {
  /**
   * Teams repository provider, the first constructor argument.
   */
  private final Provider<TeamsRepository> repositoryProvider;

  /**
   * Home repository provider, the second constructor argument.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetTeamWithFilteredPortfoliosUseCase_Factory(
      Provider<TeamsRepository> repositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTeamWithFilteredPortfoliosUseCase get() {
    // Resolution happens here, at request time, in the order teams, home, dispatcher.
    return newInstance(repositoryProvider.get(), homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTeamWithFilteredPortfoliosUseCase_Factory create(
      Provider<TeamsRepository> repositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Builds the factory only; none of the providers is read until get.
    return new GetTeamWithFilteredPortfoliosUseCase_Factory(repositoryProvider, homeRepositoryProvider, dispatcherProvider);
  }

  public static GetTeamWithFilteredPortfoliosUseCase newInstance(TeamsRepository repository,
      HomeRepository homeRepository, CoroutineDispatcher dispatcher) {
    // Constructor call without providers, for callers holding concrete dependencies.
    return new GetTeamWithFilteredPortfoliosUseCase(repository, homeRepository, dispatcher);
  }
}
