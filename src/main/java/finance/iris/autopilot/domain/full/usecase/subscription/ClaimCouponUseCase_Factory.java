/*
 * Supplies ClaimCouponUseCase objects to Dagger from a SubscriptionRepository provider and a
 * CoroutineDispatcher provider. The constructor is private, so create() is the only way to obtain
 * the factory. get() resolves both providers and builds the use case through newInstance().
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
public final class ClaimCouponUseCase_Factory implements Factory<ClaimCouponUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ClaimCouponUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClaimCouponUseCase get() {
    // Nothing is cached: each call constructs a new ClaimCouponUseCase, resolving the repository
    // before the dispatcher.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ClaimCouponUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClaimCouponUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Can be called without a factory by code that already holds both dependencies. It does no
  // checks and simply forwards them to the constructor.
  public static ClaimCouponUseCase newInstance(SubscriptionRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ClaimCouponUseCase(repository, dispatcher);
  }
}
