/*
 * Supplies GetUpgradeToYearlyByTeamKeyUseCase objects from four providers: the subscription
 * repository, the upgrade-plan info use case, the team-lookup use case and a dispatcher. create
 * stores them, and each get call resolves all four in that order and passes them through
 * newInstance to the constructor. The use case therefore depends on two other use cases as well as
 * the repository, and each of those is obtained through its own provider. Nothing is cached, so
 * every get call builds a new object.
 */
package finance.iris.autopilot.domain.full.usecase.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase;
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped: each request runs get again. The qualifier metadata lists IoDispatcher among the
 * dependencies injected here.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetUpgradeToYearlyByTeamKeyUseCase_Factory implements Factory<GetUpgradeToYearlyByTeamKeyUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  /**
   * Holds the provider for the upgrade-plan info use case, so this use case receives another use
   * case rather than reaching the repository only by itself.
   */
  private final Provider<GetUpgradePlanSubscriptionInfoUseCase> getUpgradePlanSubscriptionInfoUseCaseProvider;

  private final Provider<GetTeamByKeyUseCase> getTeamByKeyUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private, so factories come only from create, and it stores the providers
   * without calling them.
   */
  private GetUpgradeToYearlyByTeamKeyUseCase_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<GetUpgradePlanSubscriptionInfoUseCase> getUpgradePlanSubscriptionInfoUseCaseProvider,
      Provider<GetTeamByKeyUseCase> getTeamByKeyUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getUpgradePlanSubscriptionInfoUseCaseProvider = getUpgradePlanSubscriptionInfoUseCaseProvider;
    this.getTeamByKeyUseCaseProvider = getTeamByKeyUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUpgradeToYearlyByTeamKeyUseCase get() {
    // Each provider is called once per get call, so whether the two nested use cases are shared
    // with other objects depends on how their providers are bound.
    return newInstance(repositoryProvider.get(), getUpgradePlanSubscriptionInfoUseCaseProvider.get(), getTeamByKeyUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetUpgradeToYearlyByTeamKeyUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<GetUpgradePlanSubscriptionInfoUseCase> getUpgradePlanSubscriptionInfoUseCaseProvider,
      Provider<GetTeamByKeyUseCase> getTeamByKeyUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUpgradeToYearlyByTeamKeyUseCase_Factory(repositoryProvider, getUpgradePlanSubscriptionInfoUseCaseProvider, getTeamByKeyUseCaseProvider, dispatcherProvider);
  }

  /**
   * For direct construction with ready-made dependencies; the argument order must match the
   * constructor it calls.
   */
  public static GetUpgradeToYearlyByTeamKeyUseCase newInstance(SubscriptionRepository repository,
      GetUpgradePlanSubscriptionInfoUseCase getUpgradePlanSubscriptionInfoUseCase,
      GetTeamByKeyUseCase getTeamByKeyUseCase, CoroutineDispatcher dispatcher) {
    return new GetUpgradeToYearlyByTeamKeyUseCase(repository, getUpgradePlanSubscriptionInfoUseCase, getTeamByKeyUseCase, dispatcher);
  }
}
