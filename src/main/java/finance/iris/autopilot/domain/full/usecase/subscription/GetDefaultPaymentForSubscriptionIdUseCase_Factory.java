/*
 * Supplies GetDefaultPaymentForSubscriptionIdUseCase to Dagger, combining a SubscriptionRepository
 * with a CoroutineDispatcher. create() stores the two providers in a factory that cannot be
 * constructed directly. Each get() resolves them and builds the use case through newInstance(), so
 * repeated calls return distinct use case objects.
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
 * The empty scope metadata means this binding is unscoped, and IoDispatcher is the only qualifier
 * recorded for its dependencies.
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
public final class GetDefaultPaymentForSubscriptionIdUseCase_Factory implements Factory<GetDefaultPaymentForSubscriptionIdUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetDefaultPaymentForSubscriptionIdUseCase_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetDefaultPaymentForSubscriptionIdUseCase get() {
    // Values are read at call time, so if a provider's result changes between calls, each new use
    // case receives the current value.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetDefaultPaymentForSubscriptionIdUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetDefaultPaymentForSubscriptionIdUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetDefaultPaymentForSubscriptionIdUseCase newInstance(
      SubscriptionRepository repository, CoroutineDispatcher dispatcher) {
    return new GetDefaultPaymentForSubscriptionIdUseCase(repository, dispatcher);
  }
}
