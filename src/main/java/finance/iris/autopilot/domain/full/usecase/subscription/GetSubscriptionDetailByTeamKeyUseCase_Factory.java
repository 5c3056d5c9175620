/*
 * Supplies GetSubscriptionDetailByTeamKeyUseCase objects for dependency injection, taking the same
 * three dependencies as the by-id variant. create stores the repository, team-lookup and
 * dispatcher providers. Each get call resolves them left to right and passes the results through
 * newInstance to the use case constructor. Since no instance is kept, two get calls give two
 * distinct use case objects.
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
 * An empty scope means no single instance is shared, and the IoDispatcher qualifier is listed in
 * the metadata for the injected dependencies.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetSubscriptionDetailByTeamKeyUseCase_Factory implements Factory<GetSubscriptionDetailByTeamKeyUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<GetTeamByKeyUseCase> getTeamByKeyUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only create reaches this private constructor, and it just keeps the providers for later get
   * calls.
   */
  private GetSubscriptionDetailByTeamKeyUseCase_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<GetTeamByKeyUseCase> getTeamByKeyUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getTeamByKeyUseCaseProvider = getTeamByKeyUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSubscriptionDetailByTeamKeyUseCase get() {
    // The providers are resolved lazily here, so they are read on each get call and not when the
    // factory is created.
    return newInstance(repositoryProvider.get(), getTeamByKeyUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetSubscriptionDetailByTeamKeyUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<GetTeamByKeyUseCase> getTeamByKeyUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSubscriptionDetailByTeamKeyUseCase_Factory(repositoryProvider, getTeamByKeyUseCaseProvider, dispatcherProvider);
  }

  /**
   * This static path skips the providers, so tests or other factories can pass ready-made
   * dependencies.
   */
  public static GetSubscriptionDetailByTeamKeyUseCase newInstance(SubscriptionRepository repository,
      GetTeamByKeyUseCase getTeamByKeyUseCase, CoroutineDispatcher dispatcher) {
    return new GetSubscriptionDetailByTeamKeyUseCase(repository, getTeamByKeyUseCase, dispatcher);
  }
}
