/*
 * Supplies Dagger with GetTradeHistoryByHistoryKeyUseCase objects built from a trade-history
 * repository and a coroutine dispatcher. create captures both providers. Each get() resolves both
 * and returns a new use case through newInstance, so two calls never share one object.
 */
package finance.iris.autopilot.domain.full.usecase.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded is IoDispatcher, which selects the dispatcher this use case receives.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetTradeHistoryByHistoryKeyUseCase_Factory implements Factory<GetTradeHistoryByHistoryKeyUseCase> {
  private final Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetTradeHistoryByHistoryKeyUseCase_Factory(
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.tradeHistoryRepositoryProvider = tradeHistoryRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTradeHistoryByHistoryKeyUseCase get() {
    // The providers are queried fresh on every call, repository first, then dispatcher.
    return newInstance(tradeHistoryRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTradeHistoryByHistoryKeyUseCase_Factory create(
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTradeHistoryByHistoryKeyUseCase_Factory(tradeHistoryRepositoryProvider, dispatcherProvider);
  }

  public static GetTradeHistoryByHistoryKeyUseCase newInstance(
      TradeHistoryRepository tradeHistoryRepository, CoroutineDispatcher dispatcher) {
    return new GetTradeHistoryByHistoryKeyUseCase(tradeHistoryRepository, dispatcher);
  }
}
