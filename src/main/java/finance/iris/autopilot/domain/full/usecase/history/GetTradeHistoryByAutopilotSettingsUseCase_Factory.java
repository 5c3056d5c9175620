/*
 * Supplies Dagger with GetTradeHistoryByAutopilotSettingsUseCase objects. Its dependencies are a
 * trade-history repository, another use case (GetUserSessionFromLocalUseCase) and a coroutine
 * dispatcher. create stores the three providers. Each get() resolves them in that order and passes
 * the values to newInstance. Because one dependency is itself a use case, building this object
 * also triggers whatever its provider does to build that inner use case.
 */
package finance.iris.autopilot.domain.full.usecase.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository;
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher comes from the IoDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetTradeHistoryByAutopilotSettingsUseCase_Factory implements Factory<GetTradeHistoryByAutopilotSettingsUseCase> {
  private final Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider;

  /**
   * This provider yields a use case object rather than a repository.
   */
  private final Provider<GetUserSessionFromLocalUseCase> userSessionFromLocalUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetTradeHistoryByAutopilotSettingsUseCase_Factory(
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<GetUserSessionFromLocalUseCase> userSessionFromLocalUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.tradeHistoryRepositoryProvider = tradeHistoryRepositoryProvider;
    this.userSessionFromLocalUseCaseProvider = userSessionFromLocalUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTradeHistoryByAutopilotSettingsUseCase get() {
    // The inner session use case is requested between the repository and the dispatcher, so its
    // creation happens in that position on every call.
    return newInstance(tradeHistoryRepositoryProvider.get(), userSessionFromLocalUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetTradeHistoryByAutopilotSettingsUseCase_Factory create(
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<GetUserSessionFromLocalUseCase> userSessionFromLocalUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTradeHistoryByAutopilotSettingsUseCase_Factory(tradeHistoryRepositoryProvider, userSessionFromLocalUseCaseProvider, dispatcherProvider);
  }

  /**
   * Parameter order is repository, session use case, dispatcher, matching the constructor; direct
   * callers must keep that order.
   */
  public static GetTradeHistoryByAutopilotSettingsUseCase newInstance(
      TradeHistoryRepository tradeHistoryRepository,
      GetUserSessionFromLocalUseCase userSessionFromLocalUseCase, CoroutineDispatcher dispatcher) {
    return new GetTradeHistoryByAutopilotSettingsUseCase(tradeHistoryRepository, userSessionFromLocalUseCase, dispatcher);
  }
}
