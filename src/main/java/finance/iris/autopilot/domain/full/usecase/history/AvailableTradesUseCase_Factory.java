/*
 * Supplies Dagger with AvailableTradesUseCase objects, which need six repositories (home, teams,
 * user, user engagement, trade history and local) plus a coroutine dispatcher. create captures all
 * seven providers in one step. Each get() resolves every provider in constructor order and passes
 * the values to newInstance, which builds a new use case object. The parameter order must match
 * across the constructor, create, get and newInstance, because several parameters are repositories
 * of different types in a fixed sequence.
 */
package finance.iris.autopilot.domain.full.usecase.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository;
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher passed last is the one bound under the IoDispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class AvailableTradesUseCase_Factory implements Factory<AvailableTradesUseCase> {
  /**
   * Each field keeps the provider for one constructor argument; values are fetched only when get()
   * runs, not when the factory is built.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserEngagementRepository> userEngagementRepositoryProvider;

  private final Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private AvailableTradesUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userEngagementRepositoryProvider = userEngagementRepositoryProvider;
    this.tradeHistoryRepositoryProvider = tradeHistoryRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AvailableTradesUseCase get() {
    // The seven providers are called left to right: home, teams, user, user engagement, trade
    // history, local and dispatcher. Any one of them failing or being null stops the build before
    // the use case constructor runs.
    return newInstance(homeRepositoryProvider.get(), teamsRepositoryProvider.get(), userRepositoryProvider.get(), userEngagementRepositoryProvider.get(), tradeHistoryRepositoryProvider.get(), localRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * No provider is checked here; a null one goes unnoticed until get() calls it.
   */
  public static AvailableTradesUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<TradeHistoryRepository> tradeHistoryRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AvailableTradesUseCase_Factory(homeRepositoryProvider, teamsRepositoryProvider, userRepositoryProvider, userEngagementRepositoryProvider, tradeHistoryRepositoryProvider, localRepositoryProvider, dispatcherProvider);
  }

  /**
   * Reordering these parameters would change which repository lands in which constructor slot.
   * This is checked only where the types differ, and here all seven types do differ.
   */
  public static AvailableTradesUseCase newInstance(HomeRepository homeRepository,
      TeamsRepository teamsRepository, UserRepository userRepository,
      UserEngagementRepository userEngagementRepository,
      TradeHistoryRepository tradeHistoryRepository, LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new AvailableTradesUseCase(homeRepository, teamsRepository, userRepository, userEngagementRepository, tradeHistoryRepository, localRepository, dispatcher);
  }
}
