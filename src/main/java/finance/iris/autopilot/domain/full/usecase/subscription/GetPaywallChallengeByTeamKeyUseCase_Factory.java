/*
 * Builds GetPaywallChallengeByTeamKeyUseCase for Dagger with a SubscriptionRepository and a
 * CoroutineDispatcher. The factory holds the two providers given to create(). get() resolves them
 * each time it is called and constructs the use case through newInstance(), so no instance is
 * reused between calls.
 */
package finance.iris.autopilot.domain.full.usecase.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata({
    "finance.iris.autopilot.domain.base.annotations.IoDispatcher"
})
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetPaywallChallengeByTeamKeyUseCase_Factory implements Factory<GetPaywallChallengeByTeamKeyUseCase> {
  // The provider fields are final and set once in the private constructor, so a factory's
  // dependencies cannot be swapped after create().
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetPaywallChallengeByTeamKeyUseCase_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPaywallChallengeByTeamKeyUseCase get() {
    // The repository comes first and the dispatcher second, the same order that newInstance() and
    // the constructor expect.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPaywallChallengeByTeamKeyUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPaywallChallengeByTeamKeyUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetPaywallChallengeByTeamKeyUseCase newInstance(SubscriptionRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetPaywallChallengeByTeamKeyUseCase(repository, dispatcher);
  }
}
