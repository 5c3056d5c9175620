/*
 * Creates ExpireAllPaywallChallengeUseCase for Dagger, wiring in a SubscriptionRepository and a
 * CoroutineDispatcher. The two providers are fixed when create() builds the factory. Each get()
 * asks them for current values and passes those to newInstance(), which runs the use case
 * constructor, so every request yields a fresh use case.
 */
package finance.iris.autopilot.domain.full.usecase.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the binding as unscoped, and the qualifier list records
 * IoDispatcher as the one qualifier on the injected dependencies.
 */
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
public final class ExpireAllPaywallChallengeUseCase_Factory implements Factory<ExpireAllPaywallChallengeUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ExpireAllPaywallChallengeUseCase_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ExpireAllPaywallChallengeUseCase get() {
    // The repository is fetched first and the dispatcher second, matching the constructor's
    // parameter order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ExpireAllPaywallChallengeUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ExpireAllPaywallChallengeUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static ExpireAllPaywallChallengeUseCase newInstance(SubscriptionRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ExpireAllPaywallChallengeUseCase(repository, dispatcher);
  }
}
