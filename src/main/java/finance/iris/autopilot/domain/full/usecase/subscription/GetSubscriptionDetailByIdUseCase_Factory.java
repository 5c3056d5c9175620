/*
 * Builds GetSubscriptionDetailByIdUseCase objects for dependency injection. create stores three
 * providers, and each get call pulls the subscription repository, then the team-lookup use case,
 * then the dispatcher from them and hands all three to newInstance. Nothing is cached here, so
 * every get call returns a new use case object.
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
 * The empty scope metadata marks this binding as unscoped, and the qualifier metadata records that
 * the IoDispatcher qualifier appears among the injected dependencies.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetSubscriptionDetailByIdUseCase_Factory implements Factory<GetSubscriptionDetailByIdUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<GetTeamByKeyUseCase> getTeamByKeyUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private, so factories come only from create, and the providers stay
   * unresolved until get runs.
   */
  private GetSubscriptionDetailByIdUseCase_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<GetTeamByKeyUseCase> getTeamByKeyUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getTeamByKeyUseCaseProvider = getTeamByKeyUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSubscriptionDetailByIdUseCase get() {
    // Each provider is asked once per get call, so a use case receives whatever each provider
    // returns at that moment.
    return newInstance(repositoryProvider.get(), getTeamByKeyUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetSubscriptionDetailByIdUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<GetTeamByKeyUseCase> getTeamByKeyUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSubscriptionDetailByIdUseCase_Factory(repositoryProvider, getTeamByKeyUseCaseProvider, dispatcherProvider);
  }

  /**
   * Callers that already hold the three dependencies can build the use case here directly, with no
   * providers involved.
   */
  public static GetSubscriptionDetailByIdUseCase newInstance(SubscriptionRepository repository,
      GetTeamByKeyUseCase getTeamByKeyUseCase, CoroutineDispatcher dispatcher) {
    return new GetSubscriptionDetailByIdUseCase(repository, getTeamByKeyUseCase, dispatcher);
  }
}
