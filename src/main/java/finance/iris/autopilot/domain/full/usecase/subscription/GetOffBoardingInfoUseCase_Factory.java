/*
 * Creates GetOffBoardingInfoUseCase instances for Dagger from a SubscriptionRepository and a
 * CoroutineDispatcher. The constructor is private, so callers reach the factory through create().
 * get() takes one value from each provider and passes them through newInstance() to the use case
 * constructor.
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
public final class GetOffBoardingInfoUseCase_Factory implements Factory<GetOffBoardingInfoUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetOffBoardingInfoUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOffBoardingInfoUseCase get() {
    // A new GetOffBoardingInfoUseCase is built on every call, and the repository is resolved
    // before the dispatcher.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetOffBoardingInfoUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetOffBoardingInfoUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // A static entry point that skips the providers entirely and just forwards both arguments to the
  // constructor.
  public static GetOffBoardingInfoUseCase newInstance(SubscriptionRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetOffBoardingInfoUseCase(repository, dispatcher);
  }
}
