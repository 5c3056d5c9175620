/*
 * Produces GetSubscriptionsDetailUseCase objects from two providers, a subscription repository and
 * a dispatcher. create wraps the providers, and each get call resolves both and builds a fresh use
 * case through newInstance, with no caching between calls.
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
 * The unscoped metadata means each request creates a new object, and the qualifier metadata names
 * IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetSubscriptionsDetailUseCase_Factory implements Factory<GetSubscriptionsDetailUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetSubscriptionsDetailUseCase_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The repository is resolved before the dispatcher, and both are resolved once per call.
   */
  @Override
  public GetSubscriptionsDetailUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSubscriptionsDetailUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSubscriptionsDetailUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * This builds the use case from values already in hand, with no provider lookup.
   */
  public static GetSubscriptionsDetailUseCase newInstance(SubscriptionRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetSubscriptionsDetailUseCase(repository, dispatcher);
  }
}
