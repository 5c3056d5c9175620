/*
 * Builds GetReferralRewardsUseCase objects for Dagger from a FriendsContactsRepository provider
 * and a CoroutineDispatcher provider. create() stores the two providers once. Each later get()
 * asks both providers for a value and hands the values to newInstance(), which calls the use case
 * constructor, so every get() yields a new use case.
 */
package finance.iris.autopilot.domain.full.usecase.rewards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.rewards.FriendsContactsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records IoDispatcher as the one qualifier on the injected dependencies.
 * The empty scope metadata means the binding is unscoped, and the factory keeps no cached
 * instance.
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
public final class GetReferralRewardsUseCase_Factory implements Factory<GetReferralRewardsUseCase> {
  private final Provider<FriendsContactsRepository> friendsContactsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetReferralRewardsUseCase_Factory(
      Provider<FriendsContactsRepository> friendsContactsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.friendsContactsRepositoryProvider = friendsContactsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetReferralRewardsUseCase get() {
    // The providers are read in constructor-parameter order, repository first and dispatcher
    // second.
    return newInstance(friendsContactsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetReferralRewardsUseCase_Factory create(
      Provider<FriendsContactsRepository> friendsContactsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetReferralRewardsUseCase_Factory(friendsContactsRepositoryProvider, dispatcherProvider);
  }

  // Static, so it can be called without a factory instance; it only forwards both arguments to the
  // constructor.
  public static GetReferralRewardsUseCase newInstance(
      FriendsContactsRepository friendsContactsRepository, CoroutineDispatcher dispatcher) {
    return new GetReferralRewardsUseCase(friendsContactsRepository, dispatcher);
  }
}
