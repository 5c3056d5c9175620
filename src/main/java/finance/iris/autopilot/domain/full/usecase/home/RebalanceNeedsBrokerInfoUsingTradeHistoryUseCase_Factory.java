/*
 * Builds RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase from three providers: a home repository,
 * a trade history repository and an IoDispatcher-qualified coroutine dispatcher. create() captures
 * the providers. Each get() resolves them in that order and hands them to newInstance(), which
 * invokes the use case constructor, so a new use case is built per call.
 */
package finance.iris.autopilot.domain.full.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository;
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase_Factory implements Factory<RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase> {
  /**
   * Source of the home repository, resolved first on each get().
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Source of the trade history repository, which the use case receives alongside the home
   * repository.
   */
  private final Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider;

  /**
   * Source of the dispatcher, bound under IoDispatcher according to the qualifier metadata.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so it is reachable only through create().
   */
  private RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.tradeHistoryRepositoryProvider = tradeHistoryRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase get() {
    // Each provider is asked once for this call, and the results go to a fresh use case.
    return newInstance(homeRepositoryProvider.get(), tradeHistoryRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase_Factory(homeRepositoryProvider, tradeHistoryRepositoryProvider, dispatcherProvider);
  }

  /**
   * Parameter order mirrors the use case constructor. Swapping the two repositories would not
   * compile, because their types differ.
   */
  public static RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase newInstance(
      HomeRepository homeRepository, TradeHistoryRepository tradeHistoryRepository,
      CoroutineDispatcher dispatcher) {
    return new RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase(homeRepository, tradeHistoryRepository, dispatcher);
  }
}
