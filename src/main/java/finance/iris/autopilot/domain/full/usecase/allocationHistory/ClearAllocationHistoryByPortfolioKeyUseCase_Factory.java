/*
 * Builds ClearAllocationHistoryByPortfolioKeyUseCase objects for Dagger from a TeamsRepository and
 * a CoroutineDispatcher. Callers get the factory through the static create method with two
 * providers. Each get then pulls one value from each provider and passes both to newInstance,
 * which calls the use case constructor. The dispatcher is the one bound under the IoDispatcher
 * qualifier named in the class metadata.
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
public final class ClearAllocationHistoryByPortfolioKeyUseCase_Factory implements Factory<ClearAllocationHistoryByPortfolioKeyUseCase> {
  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ClearAllocationHistoryByPortfolioKeyUseCase_Factory(
      Provider<TeamsRepository> teamsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClearAllocationHistoryByPortfolioKeyUseCase get() {
    // Both providers are read in argument order, repository first. This factory keeps no instance
    // between calls, so each call constructs a new use case.
    return newInstance(teamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ClearAllocationHistoryByPortfolioKeyUseCase_Factory create(
      Provider<TeamsRepository> teamsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClearAllocationHistoryByPortfolioKeyUseCase_Factory(teamsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets code build the use case straight from values it already holds, without going through any
   * provider.
   */
  public static ClearAllocationHistoryByPortfolioKeyUseCase newInstance(
      TeamsRepository teamsRepository, CoroutineDispatcher dispatcher) {
    return new ClearAllocationHistoryByPortfolioKeyUseCase(teamsRepository, dispatcher);
  }
}
