/*
 * Supplies Dagger with ExpireTradeHistoryUseCase objects built from a trade-history repository and
 * a coroutine dispatcher. create stores both providers. Each get() resolves the two providers and
 * passes their values through newInstance to the constructor, so repeated calls produce distinct
 * use case objects.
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
 * dispatcherProvider supplies the dispatcher bound under IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class ExpireTradeHistoryUseCase_Factory implements Factory<ExpireTradeHistoryUseCase> {
  private final Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ExpireTradeHistoryUseCase_Factory(
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.tradeHistoryRepositoryProvider = tradeHistoryRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ExpireTradeHistoryUseCase get() {
    // The repository provider is called first, then the dispatcher provider; a failure in either
    // leaves no use case built.
    return newInstance(tradeHistoryRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ExpireTradeHistoryUseCase_Factory create(
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ExpireTradeHistoryUseCase_Factory(tradeHistoryRepositoryProvider, dispatcherProvider);
  }

  public static ExpireTradeHistoryUseCase newInstance(TradeHistoryRepository tradeHistoryRepository,
      CoroutineDispatcher dispatcher) {
    return new ExpireTradeHistoryUseCase(tradeHistoryRepository, dispatcher);
  }
}
