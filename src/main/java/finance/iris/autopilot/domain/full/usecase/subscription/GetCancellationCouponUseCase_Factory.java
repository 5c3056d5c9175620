/*
 * Builds GetCancellationCouponUseCase for Dagger from two other use cases,
 * GetCancellationFlowUseCase and GetCancellationCreditOfferUseCase, plus a SubscriptionRepository
 * and a CoroutineDispatcher. create() keeps one provider for each, and get() resolves all four and
 * hands them to newInstance(), which calls the constructor. The two use-case dependencies come
 * through providers, so requesting this use case also triggers whatever construction their own
 * bindings perform.
 */
package finance.iris.autopilot.domain.full.usecase.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetCancellationCreditOfferUseCase;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetCancellationFlowUseCase;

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
public final class GetCancellationCouponUseCase_Factory implements Factory<GetCancellationCouponUseCase> {
  // The fields hold providers, not instances, so nothing is built when the factory is created; all
  // four dependencies are resolved only when get() runs.
  private final Provider<GetCancellationFlowUseCase> getCancellationFlowUseCaseProvider;

  private final Provider<GetCancellationCreditOfferUseCase> getCancellationCreditOfferUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetCancellationCouponUseCase_Factory(
      Provider<GetCancellationFlowUseCase> getCancellationFlowUseCaseProvider,
      Provider<GetCancellationCreditOfferUseCase> getCancellationCreditOfferUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getCancellationFlowUseCaseProvider = getCancellationFlowUseCaseProvider;
    this.getCancellationCreditOfferUseCaseProvider = getCancellationCreditOfferUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCancellationCouponUseCase get() {
    // Resolution order is the flow use case, the credit offer use case, the repository, then the
    // dispatcher. An exception from an earlier provider stops the later ones, and no use case is
    // returned.
    return newInstance(getCancellationFlowUseCaseProvider.get(), getCancellationCreditOfferUseCaseProvider.get(), subscriptionRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCancellationCouponUseCase_Factory create(
      Provider<GetCancellationFlowUseCase> getCancellationFlowUseCaseProvider,
      Provider<GetCancellationCreditOfferUseCase> getCancellationCreditOfferUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCancellationCouponUseCase_Factory(getCancellationFlowUseCaseProvider, getCancellationCreditOfferUseCaseProvider, subscriptionRepositoryProvider, dispatcherProvider);
  }

  // Each parameter has a different type, so any reordering here or in the constructor call fails
  // to compile instead of passing the wrong dependency.
  public static GetCancellationCouponUseCase newInstance(
      GetCancellationFlowUseCase getCancellationFlowUseCase,
      GetCancellationCreditOfferUseCase getCancellationCreditOfferUseCase,
      SubscriptionRepository subscriptionRepository, CoroutineDispatcher dispatcher) {
    return new GetCancellationCouponUseCase(getCancellationFlowUseCase, getCancellationCreditOfferUseCase, subscriptionRepository, dispatcher);
  }
}
