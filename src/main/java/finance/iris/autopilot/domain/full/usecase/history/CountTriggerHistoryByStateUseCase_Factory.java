/*
 * Supplies Dagger with CountTriggerHistoryByStateUseCase objects built from a trade-history
 * repository, a coroutine dispatcher and a user repository. create stores the three providers.
 * Each get() resolves them in that order and builds a new use case through newInstance. Unlike
 * most sibling factories, the dispatcher sits in the middle of the parameter list rather than at
 * the end.
 */
package finance.iris.autopilot.domain.full.usecase.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is the one qualified as IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class CountTriggerHistoryByStateUseCase_Factory implements Factory<CountTriggerHistoryByStateUseCase> {
  private final Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The parameter order here is trade history, then dispatcher, then user repository, which
   * mirrors the use case constructor.
   */
  private CountTriggerHistoryByStateUseCase_Factory(
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.tradeHistoryRepositoryProvider = tradeHistoryRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CountTriggerHistoryByStateUseCase get() {
    // The providers run in the order trade history, dispatcher, user repository; each call yields
    // a new use case object.
    return newInstance(tradeHistoryRepositoryProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static CountTriggerHistoryByStateUseCase_Factory create(
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CountTriggerHistoryByStateUseCase_Factory(tradeHistoryRepositoryProvider, dispatcherProvider, userRepositoryProvider);
  }

  /**
   * Callers using newInstance directly must pass the dispatcher second, not last.
   */
  public static CountTriggerHistoryByStateUseCase newInstance(
      TradeHistoryRepository tradeHistoryRepository, CoroutineDispatcher dispatcher,
      UserRepository userRepository) {
    return new CountTriggerHistoryByStateUseCase(tradeHistoryRepository, dispatcher, userRepository);
  }
}
