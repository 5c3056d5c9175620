/*
 * Builds IsCouponAvailableUseCase objects from two providers, a subscription repository and a
 * dispatcher. create stores them, and each get call resolves the repository, then the dispatcher,
 * and passes both through newInstance, returning a fresh object every time.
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
 * With no scope, nothing is shared between requests; IoDispatcher is the qualifier recorded in the
 * metadata.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class IsCouponAvailableUseCase_Factory implements Factory<IsCouponAvailableUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Reached only through create, this constructor stores the providers for later get calls.
   */
  private IsCouponAvailableUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsCouponAvailableUseCase get() {
    // Both providers are read anew on each call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static IsCouponAvailableUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsCouponAvailableUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly when the repository and dispatcher are already available.
   */
  public static IsCouponAvailableUseCase newInstance(SubscriptionRepository repository,
      CoroutineDispatcher dispatcher) {
    return new IsCouponAvailableUseCase(repository, dispatcher);
  }
}
