/*
 * Builds a PreloadTeamDataUseCase from seven dependencies: a subscription repository, use cases
 * for upgrade-plan subscription info, paywall challenge by team key, the local user session and
 * all local pilots, a background repository, and a coroutine dispatcher. create captures one
 * provider for each, and get turns them into instances and passes them to newInstance, which calls
 * the constructor. Because nothing is cached, each get returns a fresh use case built from
 * whatever the providers hand out at that moment.
 */
package finance.iris.autopilot.domain.full.usecase.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository;
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository;
import finance.iris.autopilot.domain.full.usecase.pilots.GetAllPilotsFromLocalUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.GetPaywallChallengeByTeamKeyUseCase;
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradePlanSubscriptionInfoUseCase;
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so the component may request a new instance whenever one is injected. The
 * IoDispatcher qualifier metadata ties one dependency to the binding carrying that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreloadTeamDataUseCase_Factory implements Factory<PreloadTeamDataUseCase> {
  // The seven provider fields keep the same order as the parameters of the constructor, create and
  // newInstance, so a change to the dependency list has to be made in all four places.
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetUpgradePlanSubscriptionInfoUseCase> getUpgradePlanSubscriptionInfoUseCaseProvider;

  private final Provider<GetPaywallChallengeByTeamKeyUseCase> getPaywallChallengeByTeamKeyUseCaseProvider;

  private final Provider<GetUserSessionFromLocalUseCase> getUserSessionFromLocalUseCaseProvider;

  private final Provider<GetAllPilotsFromLocalUseCase> getAllPilotsFromLocalUseCaseProvider;

  private final Provider<BackgroundRepository> backgroundRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private PreloadTeamDataUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetUpgradePlanSubscriptionInfoUseCase> getUpgradePlanSubscriptionInfoUseCaseProvider,
      Provider<GetPaywallChallengeByTeamKeyUseCase> getPaywallChallengeByTeamKeyUseCaseProvider,
      Provider<GetUserSessionFromLocalUseCase> getUserSessionFromLocalUseCaseProvider,
      Provider<GetAllPilotsFromLocalUseCase> getAllPilotsFromLocalUseCaseProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getUpgradePlanSubscriptionInfoUseCaseProvider = getUpgradePlanSubscriptionInfoUseCaseProvider;
    this.getPaywallChallengeByTeamKeyUseCaseProvider = getPaywallChallengeByTeamKeyUseCaseProvider;
    this.getUserSessionFromLocalUseCaseProvider = getUserSessionFromLocalUseCaseProvider;
    this.getAllPilotsFromLocalUseCaseProvider = getAllPilotsFromLocalUseCaseProvider;
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Calls get on each provider in declaration order, subscription repository first and dispatcher
  // last. Any provider that throws stops construction, so no partly built use case escapes.
  // Calling get twice gives two separate use cases.
  @Override
  public PreloadTeamDataUseCase get() {
    return newInstance(subscriptionRepositoryProvider.get(), getUpgradePlanSubscriptionInfoUseCaseProvider.get(), getPaywallChallengeByTeamKeyUseCaseProvider.get(), getUserSessionFromLocalUseCaseProvider.get(), getAllPilotsFromLocalUseCaseProvider.get(), backgroundRepositoryProvider.get(), dispatcherProvider.get());
  }

  // The only way to obtain this factory, since the constructor is private. Providers are stored,
  // not resolved, so nothing is built yet.
  public static PreloadTeamDataUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetUpgradePlanSubscriptionInfoUseCase> getUpgradePlanSubscriptionInfoUseCaseProvider,
      Provider<GetPaywallChallengeByTeamKeyUseCase> getPaywallChallengeByTeamKeyUseCaseProvider,
      Provider<GetUserSessionFromLocalUseCase> getUserSessionFromLocalUseCaseProvider,
      Provider<GetAllPilotsFromLocalUseCase> getAllPilotsFromLocalUseCaseProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PreloadTeamDataUseCase_Factory(subscriptionRepositoryProvider, getUpgradePlanSubscriptionInfoUseCaseProvider, getPaywallChallengeByTeamKeyUseCaseProvider, getUserSessionFromLocalUseCaseProvider, getAllPilotsFromLocalUseCaseProvider, backgroundRepositoryProvider, dispatcherProvider);
  }

  // Skips providers for a caller that already holds every dependency. Arguments are positional and
  // no null check is made here.
  public static PreloadTeamDataUseCase newInstance(SubscriptionRepository subscriptionRepository,
      GetUpgradePlanSubscriptionInfoUseCase getUpgradePlanSubscriptionInfoUseCase,
      GetPaywallChallengeByTeamKeyUseCase getPaywallChallengeByTeamKeyUseCase,
      GetUserSessionFromLocalUseCase getUserSessionFromLocalUseCase,
      GetAllPilotsFromLocalUseCase getAllPilotsFromLocalUseCase,
      BackgroundRepository backgroundRepository, CoroutineDispatcher dispatcher) {
    return new PreloadTeamDataUseCase(subscriptionRepository, getUpgradePlanSubscriptionInfoUseCase, getPaywallChallengeByTeamKeyUseCase, getUserSessionFromLocalUseCase, getAllPilotsFromLocalUseCase, backgroundRepository, dispatcher);
  }
}
