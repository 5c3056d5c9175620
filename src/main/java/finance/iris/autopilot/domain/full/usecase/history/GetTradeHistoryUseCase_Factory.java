/*
 * Supplies Dagger with GetTradeHistoryUseCase objects built from a trade-history repository, a
 * coroutine dispatcher and a user repository. create stores the three providers. Each get()
 * resolves them in that order and forwards them through newInstance to the constructor, producing
 * a new use case each time. Like the trigger-count factory, it places the dispatcher second among
 * the parameters.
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
 * The dispatcher here is the IoDispatcher-qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetTradeHistoryUseCase_Factory implements Factory<GetTradeHistoryUseCase> {
  private final Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private GetTradeHistoryUseCase_Factory(
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.tradeHistoryRepositoryProvider = tradeHistoryRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetTradeHistoryUseCase get() {
    // Providers are called left to right: trade history, dispatcher, user repository; a null
    // provider throws a NullPointerException at its own call.
    return newInstance(tradeHistoryRepositoryProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static GetTradeHistoryUseCase_Factory create(
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetTradeHistoryUseCase_Factory(tradeHistoryRepositoryProvider, dispatcherProvider, userRepositoryProvider);
  }

  /**
   * The dispatcher is the middle argument, so a direct caller must not append it at the end.
   */
  public static GetTradeHistoryUseCase newInstance(TradeHistoryRepository tradeHistoryRepository,
      CoroutineDispatcher dispatcher, UserRepository userRepository) {
    return new GetTradeHistoryUseCase(tradeHistoryRepository, dispatcher, userRepository);
  }
}
