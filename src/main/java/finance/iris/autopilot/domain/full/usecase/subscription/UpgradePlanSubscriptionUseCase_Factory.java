/*
 * Produces UpgradePlanSubscriptionUseCase objects from a subscription repository provider and a
 * dispatcher provider. create wraps the two providers, and each get call resolves them in order
 * and passes them through newInstance to the use case constructor. Because no instance is kept,
 * each get call returns a separate use case.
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
 * The binding is unscoped, and the qualifier metadata names IoDispatcher among the injected
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class UpgradePlanSubscriptionUseCase_Factory implements Factory<UpgradePlanSubscriptionUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so factories are made only by create, which does nothing beyond storing the
   * providers.
   */
  private UpgradePlanSubscriptionUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpgradePlanSubscriptionUseCase get() {
    // The providers are resolved here, on every call, and not when the factory is created.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpgradePlanSubscriptionUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpgradePlanSubscriptionUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, with no provider involved.
   */
  public static UpgradePlanSubscriptionUseCase newInstance(SubscriptionRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UpgradePlanSubscriptionUseCase(repository, dispatcher);
  }
}
