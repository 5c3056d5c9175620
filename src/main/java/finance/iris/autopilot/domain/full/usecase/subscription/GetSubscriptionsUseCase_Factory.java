/*
 * Creates GetSubscriptionsUseCase objects from a user-information refresh use case, a user
 * repository and a dispatcher; unlike its sibling factories, it takes no subscription repository.
 * create stores the three providers. Each get call resolves them in that order and passes them
 * through newInstance to the constructor. No result is cached, so each call returns a new use
 * case.
 */
package finance.iris.autopilot.domain.full.usecase.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.usecase.user.RefreshUserInformationUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The binding is unscoped, and the metadata lists the IoDispatcher qualifier among the injected
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetSubscriptionsUseCase_Factory implements Factory<GetSubscriptionsUseCase> {
  private final Provider<RefreshUserInformationUseCase> refreshUserInformationUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private, so factories come only from create, and the providers are kept but
   * not read yet.
   */
  private GetSubscriptionsUseCase_Factory(
      Provider<RefreshUserInformationUseCase> refreshUserInformationUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.refreshUserInformationUseCaseProvider = refreshUserInformationUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSubscriptionsUseCase get() {
    // The refresh use case comes from its own provider, so how it is shared across use cases
    // depends on that provider's binding and not on this factory.
    return newInstance(refreshUserInformationUseCaseProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSubscriptionsUseCase_Factory create(
      Provider<RefreshUserInformationUseCase> refreshUserInformationUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSubscriptionsUseCase_Factory(refreshUserInformationUseCaseProvider, userRepositoryProvider, dispatcherProvider);
  }

  /**
   * The parameter order here sets the order in which get supplies its resolved values.
   */
  public static GetSubscriptionsUseCase newInstance(
      RefreshUserInformationUseCase refreshUserInformationUseCase, UserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new GetSubscriptionsUseCase(refreshUserInformationUseCase, userRepository, dispatcher);
  }
}
