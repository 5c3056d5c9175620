/*
 * Creates DismissPromptsByUseCase objects. The static create method stores a provider for the user
 * engagement repository and one for the IO-qualified dispatcher. Each get call resolves both
 * providers and forwards the values through newInstance to the constructor.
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
public final class DismissPromptsByUseCase_Factory implements Factory<DismissPromptsByUseCase> {
  private final Provider<UserEngagementRepository> userEngagementRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private and only keeps the providers, so create is the only way to get a
   * factory.
   */
  private DismissPromptsByUseCase_Factory(
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userEngagementRepositoryProvider = userEngagementRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The repository is fetched first and the dispatcher second. A new use case is built on every
   * call because nothing is stored between calls.
   */
  @Override
  public DismissPromptsByUseCase get() {
    return newInstance(userEngagementRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DismissPromptsByUseCase_Factory create(
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DismissPromptsByUseCase_Factory(userEngagementRepositoryProvider, dispatcherProvider);
  }

  /**
   * This method constructs directly from dependencies that are already resolved, leaving the
   * providers unused.
   */
  public static DismissPromptsByUseCase newInstance(
      UserEngagementRepository userEngagementRepository, CoroutineDispatcher dispatcher) {
    return new DismissPromptsByUseCase(userEngagementRepository, dispatcher);
  }
}
