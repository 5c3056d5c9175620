/*
 * Assembles DismissPromptUseCase objects from three providers that create stores: the user
 * engagement repository, a DismissPromptsByUseCase and the IO-qualified dispatcher. Each get call
 * resolves the three in that order and hands them to newInstance, which runs the use case
 * constructor.
 */
package finance.iris.autopilot.domain.full.usecase.prompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class DismissPromptUseCase_Factory implements Factory<DismissPromptUseCase> {
  private final Provider<UserEngagementRepository> userEngagementRepositoryProvider;

  /**
   * This dependency is itself a use case, so each get call also resolves whatever that use case
   * needs before this one can be built.
   */
  private final Provider<DismissPromptsByUseCase> dismissPromptsByUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor only stores the three providers. No dependency is resolved until get runs.
   */
  private DismissPromptUseCase_Factory(
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<DismissPromptsByUseCase> dismissPromptsByUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userEngagementRepositoryProvider = userEngagementRepositoryProvider;
    this.dismissPromptsByUseCaseProvider = dismissPromptsByUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DismissPromptUseCase get() {
    // If any of the three providers throws, the providers after it are skipped and no use case is
    // returned.
    return newInstance(userEngagementRepositoryProvider.get(), dismissPromptsByUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * The parameter order is repository, then prompt use case, then dispatcher, which matches the
   * constructor and the arguments of newInstance.
   */
  public static DismissPromptUseCase_Factory create(
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<DismissPromptsByUseCase> dismissPromptsByUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DismissPromptUseCase_Factory(userEngagementRepositoryProvider, dismissPromptsByUseCaseProvider, dispatcherProvider);
  }

  /**
   * This method builds the use case from instances the caller has already resolved, bypassing the
   * providers.
   */
  public static DismissPromptUseCase newInstance(UserEngagementRepository userEngagementRepository,
      DismissPromptsByUseCase dismissPromptsByUseCase, CoroutineDispatcher dispatcher) {
    return new DismissPromptUseCase(userEngagementRepository, dismissPromptsByUseCase, dispatcher);
  }
}
