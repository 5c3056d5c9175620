/*
 * Supplies GetAllPortfoliosUseCase instances for Dagger. Each instance depends on a
 * TeamsRepository, another use case (GetTeamsByOffsetUseCase) and a CoroutineDispatcher. create
 * records the three providers. get resolves them in order and hands them to newInstance, which
 * calls the constructor, so each get builds a separate GetAllPortfoliosUseCase around whatever the
 * nested use case provider returns.
 */
package finance.iris.autopilot.domain.full.usecase.pilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamsByOffsetUseCase;
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is declared, and the recorded qualifier is IoDispatcher, the one on the dispatcher
 * parameter.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetAllPortfoliosUseCase_Factory implements Factory<GetAllPortfoliosUseCase> {
  private final Provider<TeamsRepository> teamsRepositoryProvider;

  /**
   * Provider for the nested use case. Whether it returns a shared or a new object is decided by
   * that use case's own binding.
   */
  private final Provider<GetTeamsByOffsetUseCase> getTeamsByOffsetUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAllPortfoliosUseCase_Factory(Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<GetTeamsByOffsetUseCase> getTeamsByOffsetUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.getTeamsByOffsetUseCaseProvider = getTeamsByOffsetUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAllPortfoliosUseCase get() {
    // Resolves repository, nested use case and dispatcher in this order each time. The order
    // mirrors newInstance's parameters.
    return newInstance(teamsRepositoryProvider.get(), getTeamsByOffsetUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetAllPortfoliosUseCase_Factory create(
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<GetTeamsByOffsetUseCase> getTeamsByOffsetUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps the three providers without resolving any of them yet.
    return new GetAllPortfoliosUseCase_Factory(teamsRepositoryProvider, getTeamsByOffsetUseCaseProvider, dispatcherProvider);
  }

  public static GetAllPortfoliosUseCase newInstance(TeamsRepository teamsRepository,
      GetTeamsByOffsetUseCase getTeamsByOffsetUseCase, CoroutineDispatcher dispatcher) {
    // Builds the use case directly from already-obtained dependencies.
    return new GetAllPortfoliosUseCase(teamsRepository, getTeamsByOffsetUseCase, dispatcher);
  }
}
