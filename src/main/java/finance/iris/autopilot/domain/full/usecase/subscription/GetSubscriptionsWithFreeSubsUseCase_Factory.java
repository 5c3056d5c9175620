/*
 * Assembles GetSubscriptionsWithFreeSubsUseCase objects from four providers: subscription, home
 * and teams repositories plus a dispatcher. create stores them, and each get call resolves all
 * four in that order and passes them through newInstance to the use case constructor. The factory
 * keeps no built instance, so repeated get calls each produce a separate use case over whatever
 * the providers return.
 */
package finance.iris.autopilot.domain.full.usecase.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository;
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding; the qualifier metadata records IoDispatcher for the injected dependencies.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetSubscriptionsWithFreeSubsUseCase_Factory implements Factory<GetSubscriptionsWithFreeSubsUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Reached only through create, this constructor keeps the four providers without resolving them.
   */
  private GetSubscriptionsWithFreeSubsUseCase_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSubscriptionsWithFreeSubsUseCase get() {
    // All four providers are read on every call, so adding a dependency means changing this call,
    // create, the constructor and newInstance together.
    return newInstance(repositoryProvider.get(), homeRepositoryProvider.get(), teamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSubscriptionsWithFreeSubsUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSubscriptionsWithFreeSubsUseCase_Factory(repositoryProvider, homeRepositoryProvider, teamsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from four resolved dependencies, bypassing the providers, for
   * callers that already hold them.
   */
  public static GetSubscriptionsWithFreeSubsUseCase newInstance(SubscriptionRepository repository,
      HomeRepository homeRepository, TeamsRepository teamsRepository,
      CoroutineDispatcher dispatcher) {
    return new GetSubscriptionsWithFreeSubsUseCase(repository, homeRepository, teamsRepository, dispatcher);
  }
}
