/*
 * Supplies ApplyCouponUseCase instances to Dagger, pairing a SubscriptionRepository with a
 * CoroutineDispatcher. The constructor is private, so the factory is obtained through create().
 * get() then pulls one value from each stored provider and passes them through newInstance() to
 * the use case constructor.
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
public final class ApplyCouponUseCase_Factory implements Factory<ApplyCouponUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ApplyCouponUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ApplyCouponUseCase get() {
    // Nothing is cached here, so two get() calls build two ApplyCouponUseCase objects. The
    // repository and dispatcher inside them may still be shared if their providers return the same
    // object.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ApplyCouponUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ApplyCouponUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static ApplyCouponUseCase newInstance(SubscriptionRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ApplyCouponUseCase(repository, dispatcher);
  }
}
