/*
 * Produces GetAllocationHistoryByPortfolioKeyUseCase objects for Dagger from a TeamsRepository and
 * a CoroutineDispatcher. The private constructor is reached only through create, which stores the
 * two providers. get resolves both providers and hands the values to newInstance, which invokes
 * the use case constructor. The dispatcher comes from the binding qualified as IoDispatcher, per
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
public final class GetAllocationHistoryByPortfolioKeyUseCase_Factory implements Factory<GetAllocationHistoryByPortfolioKeyUseCase> {
  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAllocationHistoryByPortfolioKeyUseCase_Factory(
      Provider<TeamsRepository> teamsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAllocationHistoryByPortfolioKeyUseCase get() {
    // The repository provider is queried first, then the dispatcher provider. Because the result
    // is not stored, every call returns a separate use case.
    return newInstance(teamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAllocationHistoryByPortfolioKeyUseCase_Factory create(
      Provider<TeamsRepository> teamsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAllocationHistoryByPortfolioKeyUseCase_Factory(teamsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path from already obtained dependencies, with no providers involved.
   */
  public static GetAllocationHistoryByPortfolioKeyUseCase newInstance(
      TeamsRepository teamsRepository, CoroutineDispatcher dispatcher) {
    return new GetAllocationHistoryByPortfolioKeyUseCase(teamsRepository, dispatcher);
  }
}
