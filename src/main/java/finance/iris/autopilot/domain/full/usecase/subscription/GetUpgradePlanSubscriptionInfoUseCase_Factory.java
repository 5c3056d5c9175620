/*
 * Creates GetUpgradePlanSubscriptionInfoUseCase objects from a subscription repository provider
 * and a dispatcher provider. create stores both, and each get call resolves them, repository
 * first, then builds a new use case through newInstance. No instance is retained between calls.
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
 * The empty scope means no instance is shared, and IoDispatcher is the qualifier recorded for this
 * factory's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetUpgradePlanSubscriptionInfoUseCase_Factory implements Factory<GetUpgradePlanSubscriptionInfoUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private, so factories come only from create.
   */
  private GetUpgradePlanSubscriptionInfoUseCase_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUpgradePlanSubscriptionInfoUseCase get() {
    // Both providers are resolved again on every call, so nothing from an earlier call carries
    // over.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUpgradePlanSubscriptionInfoUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUpgradePlanSubscriptionInfoUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from values already resolved, with no provider lookup.
   */
  public static GetUpgradePlanSubscriptionInfoUseCase newInstance(SubscriptionRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetUpgradePlanSubscriptionInfoUseCase(repository, dispatcher);
  }
}
