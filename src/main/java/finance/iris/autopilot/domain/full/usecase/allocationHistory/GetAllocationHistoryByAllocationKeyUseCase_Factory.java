/*
 * Supplies GetAllocationHistoryByAllocationKeyUseCase objects to Dagger, built from a
 * TeamsRepository and a CoroutineDispatcher. The static create method wraps two providers in a
 * factory. get draws one value from each provider, and newInstance passes them to the use case
 * constructor. The dispatcher requested is the one carrying the IoDispatcher qualifier listed in
 * the class metadata.
 */
package finance.iris.autopilot.domain.full.usecase.allocationHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetAllocationHistoryByAllocationKeyUseCase_Factory implements Factory<GetAllocationHistoryByAllocationKeyUseCase> {
  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAllocationHistoryByAllocationKeyUseCase_Factory(
      Provider<TeamsRepository> teamsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAllocationHistoryByAllocationKeyUseCase get() {
    // Each call reads both providers, repository before dispatcher, and builds a fresh use case.
    // Nothing is cached here.
    return newInstance(teamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAllocationHistoryByAllocationKeyUseCase_Factory create(
      Provider<TeamsRepository> teamsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAllocationHistoryByAllocationKeyUseCase_Factory(teamsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Constructs the use case from values the caller has already resolved, without using the
   * providers.
   */
  public static GetAllocationHistoryByAllocationKeyUseCase newInstance(
      TeamsRepository teamsRepository, CoroutineDispatcher dispatcher) {
    return new GetAllocationHistoryByAllocationKeyUseCase(teamsRepository, dispatcher);
  }
}
